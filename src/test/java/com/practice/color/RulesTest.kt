/*
 * Checks rules that sit below the screens: the arc seek bar's geometry from chord, bulge and
 * progress, digit normalisation across scripts, equality of grid cells, and how the home wheel
 * tells a tap from a drag. The first three call the classes directly with worked numbers. The
 * wheel test starts the home screen and feeds it raw touch events through touch().
 */
package com.practice.color

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.circular.CircularTouchListener
import app.arcseekbar.ArcSeekBarData
import app.digits.DigitNormalizer
import app.model.ItemDifferent
import com.fennerex.main.ui.activity.HomePageActivity
import com.jh.circularlist.CircularListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun arcGeometryFollowsChordBulgeAndProgress() {
        // A 200 wide chord under a 50 high bulge has radius (100² + 50²) / (2 × 50) = 125 and half
        // angle asin(100 / 125) = 0.9273 rad, or 53.13°. The arc starts at 270 − 53.13 = 216.87°,
        // sweeps 2 × 53.13 = 106.26°, and progress 50 of 100 sweeps half of that, 53.13°.
        val half = ArcSeekBarData(0f, 0f, 200f, 50f, 50, 100)
        assertEquals(125f, half.radius, 0.001f)
        assertEquals(0.9273f, half.halfAngle, 0.001f)
        assertEquals(216.87f, half.startAngle, 0.01f)
        assertEquals(106.26f, half.sweepAngle, 0.01f)
        assertEquals(53.13f, half.progressSweep, 0.01f)
        // half progress puts the thumb on top of the arc, in the middle
        assertEquals(100, half.thumbX)
        assertEquals(0, half.thumbY)
        // Progress 0 puts the thumb at the arc's left end, the chord's bottom-left corner.
        val start = half.copy(0f, 0f, 200f, 50f, 0, 100)
        assertEquals(0, start.thumbX)
        assertEquals(50, start.thumbY)
        // no maximum: no progress drawn
        assertEquals(0f, ArcSeekBarData(0f, 0f, 200f, 50f, 50, 0).progressRadians, 0f)
        // masked arguments are taken from the data
        assertEquals(half, ArcSeekBarData.`copy$default`(half, 9f, 9f, 9f, 9f, 9, 9, 63))
        // Each set bit of the mask keeps that place's value from half. 63 sets all six bits, so
        // every 9 is ignored; 31 leaves the sixth bit clear, so the maximum becomes 9 and the copy
        // differs.
        assertNotEquals(half, ArcSeekBarData.`copy$default`(half, 9f, 9f, 9f, 9f, 9, 9, 31))
    }

    @Test
    fun digitsOfBothScriptsBecomeAsciiAndTheRestIsDropped() {
        // Arabic-Indic digits each become the matching ASCII digit. In the mixed input, digits of
        // both scripts are kept in order while letters, spaces and punctuation are dropped, giving
        // 3, 4, 0, 5; null stays null.
        assertEquals("2131623936", DigitNormalizer.instance.normalizeDigits("٢١٣١٦٢٣٩٣٦"))
        assertEquals("3405", DigitNormalizer.instance.normalizeDigits("id ٣4-٠ 5!"))
        assertNull(DigitNormalizer.instance.normalizeDigits(null))
    }

    @Test
    fun gridCellsAreEqualByColourDrawableAndOddnessOnly() {
        val cell = ItemDifferent(5, null, true)
        val other = ItemDifferent(5, null, true).apply { enabled = false }
        // enabled is set after construction and left out of equality, so a disabled cell equals an
        // enabled one.
        assertEquals(cell, other)
        // The hash is pinned to an exact value, so a change to the fields it covers shows up here.
        assertEquals(4806, cell.hashCode())
        // Oddness and the second constructor value both take part in equality.
        assertNotEquals(cell, ItemDifferent(5, null, false))
        assertNotEquals(cell, ItemDifferent(5, 7, true))
    }

    /**
     * Sends one touch event at view-local coordinates whose down time and event time are both now,
     * with no meta keys.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun aShortTouchClicksAnItemAndADragTurnsTheWheelWithoutClicking() {
        val home = start<HomePageActivity>()
        val wheel = home.findViewById<CircularListView>(R.id.my_circular_list)
        // Running the looper lets the wheel lay out its items before their positions are read.
        idle()
        val clicked = ArrayList<Int>()
        wheel.setOnItemClickListener(object : CircularTouchListener.ItemClickListener {
            override fun onItemClick(view: View, index: Int) {
                clicked.add(index)
            }
        })
        val item = wheel.itemViews[4]
        // Touches aim at the centre of item 4 in the wheel's coordinates.
        val x = item.x + item.width / 2f
        val y = item.y + item.height / 2f
        touch(wheel, MotionEvent.ACTION_DOWN, x, y)
        touch(wheel, MotionEvent.ACTION_UP, x, y)
        assertEquals(listOf(4), clicked)

        // CircularListView.turns is a static count read before and after the drag, which must move
        // it; a 60 pixel move makes the touch a drag, and no click is added.
        val turn = CircularListView.turns
        touch(wheel, MotionEvent.ACTION_DOWN, x, y)
        touch(wheel, MotionEvent.ACTION_MOVE, x + 60f, y)
        touch(wheel, MotionEvent.ACTION_UP, x + 60f, y)
        assertNotEquals(turn, CircularListView.turns)
        assertEquals(listOf(4), clicked)

        // a drag that comes back to its start is still no click
        touch(wheel, MotionEvent.ACTION_DOWN, x, y)
        touch(wheel, MotionEvent.ACTION_MOVE, x + 60f, y)
        touch(wheel, MotionEvent.ACTION_MOVE, x, y)
        touch(wheel, MotionEvent.ACTION_UP, x, y)
        // Moving back to the start before lifting does not restore the click: once the touch has
        // moved far enough, it stays a drag.
        assertEquals(listOf(4), clicked)
    }
}
