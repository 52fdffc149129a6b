/*
 * Opens the game screen for one level when its cell is tapped, choosing the activity by comparing
 * the adapter's play type string with PlayType names. Every branch sends the level number as
 * i_extra_level and the type as i_play_type. A type that matches no branch does nothing. A null
 * activity turns every call into a no-op through the safe calls.
 */
package app.ui.levels

import android.content.Intent
import android.view.View
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.games.CountColorsActivity
import com.fennerex.main.ui.activity.games.FindDifferentActivity
import com.fennerex.main.ui.activity.games.FocusColorsActivity
import com.fennerex.main.ui.activity.games.NoticeGameActivity
import com.fennerex.main.ui.activity.games.RearrangeColorsActivity
import com.fennerex.main.ui.activity.games.RememberLastGameActivity

/**
 * level is the level number shown in the cell, not its adapter position.
 */
class LevelClickListener(private val adapter: LevelListAdapter, private val level: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // Listen and read share NoticeGameActivity, and this is the only branch that also
            // finishes the level list activity.
            adapter.type == PlayType.LISTEN_COLOR.name || adapter.type == PlayType.READ_COLOR.name -> {
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        NoticeGameActivity::class.java
                    ).putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )

                adapter.activity?.finish()
            }

            adapter.type == PlayType.ARRANGE_COLORS.name -> {
                // Only RearrangeColorsActivity receives is_play_, and it is always false; the
                // other screens get no such extra.
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        RearrangeColorsActivity::class.java
                    ).putExtra("is_play_", false)
                        .putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )
            }
            // This branch and the ones after it leave the list activity open beneath the game
            // screen.
            adapter.type == PlayType.COUNTS_COLORS.name -> {
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        CountColorsActivity::class.java
                    ).putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )
            }
            adapter.type == PlayType.FOCUS_POWER.name -> {
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        FocusColorsActivity::class.java
                    ).putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )
            }
            adapter.type == PlayType.REMEMBER_LAST.name -> {
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        RememberLastGameActivity::class.java
                    ).putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )
            }
            adapter.type == PlayType.FIND_DIFFERENT.name -> {
                adapter.activity?.startActivity(
                    Intent(
                        adapter.activity,
                        FindDifferentActivity::class.java
                    ).putExtra("i_extra_level", level)
                        .putExtra("i_play_type", adapter.type)
                )
            }

        }


    }
}
