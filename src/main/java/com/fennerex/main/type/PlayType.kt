/*
 * Lists the seven game kinds; screens pass a kind by name and read it back.
 */
package com.fennerex.main.type

/**
 * The games of the menu. Screens pass a constant's name under "i_play_type".
 */
enum class PlayType {
    LISTEN_COLOR,
    READ_COLOR,
    ARRANGE_COLORS,
    COUNTS_COLORS,
    FOCUS_POWER,
    REMEMBER_LAST,
    FIND_DIFFERENT
}
