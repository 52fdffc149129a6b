/*
 * Drives each colour game activity under Robolectric with real taps and clock advances, then
 * checks the score text and which screen each game opens. The right answer is never hard-coded: it
 * is read back from the screen (a name's text and ink, a count target's number and colour) or from
 * private fields through reflection. The colour helpers turn those back into the colour keys the
 * drums map uses. Each test starts a game from a level and a play type, taps, then asks started(),
 * so every tap must come before the check it feeds.
 */
package com.practice.color

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.MediaPlayers
import app.launcher.BaseGameActivity
import app.ui.dialog.ContinueDialog
import app.ui.levels.ColorGridAdapter
import app.ui.levels.DraggableColorAdapter
import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.DrumColorsActivity
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import com.fennerex.main.ui.activity.games.CountColorsActivity
import com.fennerex.main.ui.activity.games.FindDifferentActivity
import com.fennerex.main.ui.activity.games.FocusColorsActivity
import com.fennerex.main.ui.activity.games.NoticeGameActivity
import com.fennerex.main.ui.activity.games.RearrangeColorsActivity
import com.fennerex.main.ui.activity.games.RememberLastGameActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.marcinmoskala.arcseekbar.ArcSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /**
     * Ad filling is switched off after every test, so only the test that turns it on sees the
     * continue dialog after a loss; every other loss goes straight to the failed screen.
     */
    @After
    fun noAds() = AdRequest.fillForTest(false)

    /**
     * Fully qualified class names, the form that the started-screen checks compare against.
     */
    private val success = LevelSuccessActivity::class.java.name
    private val failed = FailedLevelActivity::class.java.name

    /** The colour key whose colour is shown, and the one whose name is written. */
    private fun keyOfColor(color: Int) = AppConfig.getColorResIds().entries.first { app.getColor(it.value) == color }.key
    /**
     * Both lookups are reverse searches by first match: the first key whose colour or string
     * equals the input wins, and an input matching no key throws NoSuchElementException. The name
     * is turned into a String first because a CharSequence such as spanned text does not equal a
     * String with the same characters.
     */
    private fun keyOfName(name: CharSequence) = AppConfig.getStringResIds().entries.first { app.getString(it.value) == name.toString() }.key

    // Drums by the colour key they stand for.
    private val drums = mapOf(
        1 to R.id.img_drum_red, 2 to R.id.img_drum_blue, 3 to R.id.img_drum_black, 4 to R.id.img_drum_gray, 5 to R.id.img_drum_pink,
        6 to R.id.img_drum_yellow, 7 to R.id.img_drum_violte, 8 to R.id.img_drum_orange, 9 to R.id.img_drum_green, 10 to R.id.img_drum_brown
    )

    /**
     * Reads a private field of the object's own runtime class, since getDeclaredField does not
     * search superclasses; a field declared on a base class must be read through that class, as
     * the reward test does. The cast to T is unchecked, so a wrong type shows up as a
     * ClassCastException where the value is used, not here.
     */
    private fun <T> field(target: Any, name: String): T =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T

    /**
     * The read game is answered yes when the written name and its ink name the same key. For
     * example the word for red (key 1) written in blue (key 2) gives keys 1 and 2, so the right
     * button is img_no.
     */
    private fun readRightAnswer(read: NoticeGameActivity): Int {
        val name = read.findViewById<TextView>(R.id.tv_color_name)
        return if (keyOfName(name.text) == keyOfColor(name.currentTextColor)) R.id.img_yes else R.id.img_no
    }

    @Test
    fun readColourScoresRightAnswersUpToTheLevelTarget() {
        val read = start<NoticeGameActivity>(game(1, PlayType.READ_COLOR.name))
        read.tap(readRightAnswer(read))
        assertEquals("1", read.findViewById<TextView>(R.id.tv_score).text.toString())
        // Each call re-reads the view, because every answer deals a new name and colour; one right
        // answer plus nine more reach level 1's target of ten, which opens the success screen and
        // finishes the game.
        repeat(9) { read.tap(readRightAnswer(read)) }
        assertEquals(success, read.started())
        assertTrue(read.isFinishing)
    }

    @Test
    fun aWrongAnswerOpensTheFailedScreen() {
        val read = start<NoticeGameActivity>(game(2, PlayType.READ_COLOR.name))
        read.tap(if (readRightAnswer(read) == R.id.img_yes) R.id.img_no else R.id.img_yes)
        // The intent is read from the shadow rather than through started() so its extras can be
        // checked: the failed screen gets the same level, which its replay button uses.
        val intent = org.robolectric.Shadows.shadowOf(read).nextStartedActivity
        assertEquals(failed, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("i_extra_level", 0))
    }

    @Test
    fun listenColourJudgesTheSpokenColourAndReplaysIt() {
        soundsPlay()
        val listen = start<NoticeGameActivity>(game(1, PlayType.LISTEN_COLOR.name))
        assertEquals(View.INVISIBLE, listen.findViewById<View>(R.id.tv_color_name).visibility)
        // The name is hidden in this mode, so the answer comes from the private keys: yes when
        // primaryKey equals secondaryKey. As a function, right() is evaluated again for each new
        // round.
        fun right() = if (field<Int>(listen, "primaryKey") == field<Int>(listen, "secondaryKey")) R.id.img_yes else R.id.img_no
        listen.tap(right())
        assertEquals("1", listen.findViewById<TextView>(R.id.tv_score).text.toString())
        // The listen button replays the spoken colour through the first media player.
        listen.tap(R.id.img_listen)
        assertTrue(played(MediaPlayers.firstPlayer))
        listen.tap(if (right() == R.id.img_yes) R.id.img_no else R.id.img_yes)
        assertEquals(failed, listen.started())
    }

    @Test
    fun theLevelTableSetsTargetAndTimeAndTheTimerEndsTheLevel() {
        // Level 5 sets a target of 50 and an arc maximum of 720000. The clock is advanced in two
        // steps to pin down when time runs out: nothing has started after 71 seconds, and the
        // failed screen has started 1.1 seconds later, so the level ends between 71 and 72.1
        // seconds.
        val listen = start<NoticeGameActivity>(game(5, PlayType.LISTEN_COLOR.name))
        assertEquals("50", listen.findViewById<TextView>(R.id.tv_max_colors).text.toString())
        val arc = listen.findViewById<ArcSeekBar>(R.id.seekArc)
        assertEquals(720000, arc.maxProgress)
        later(71_000)
        assertNull(listen.started())
        later(1_100)
        assertEquals(failed, listen.started())
    }

    @Test
    fun levelTwentyOnePlaysWithoutTimer() {
        // Level 21 shows the high score in place of the timer arc, and ten minutes on the clock
        // (600000 ms) start no screen.
        val listen = start<NoticeGameActivity>(game(21, PlayType.LISTEN_COLOR.name))
        assertEquals(View.VISIBLE, listen.findViewById<View>(R.id.container_high_score).visibility)
        assertEquals(View.GONE, listen.findViewById<View>(R.id.seekArc).visibility)
        later(600_000)
        assertNull(listen.started())
    }

    @Test
    fun countColoursCountsTapsOnTheShownColoursDrum() {
        val count = start<CountColorsActivity>(game(1, PlayType.COUNTS_COLORS.name))
        // Each round shows a number written in a colour, and that colour's drum must be tapped
        // that many times. For example a green 3 maps through keyOfColor to key 9 and
        // img_drum_green, tapped three times. Ten rounds win level 1, and the first finished round
        // already shows a score of 1.
        repeat(10) { round ->
            val target = count.findViewById<TextView>(R.id.tv_color_name)
            val drum = drums.getValue(keyOfColor(target.currentTextColor))
            // The count is read before tapping, since the last tap of a round replaces it with the
            // next round's count.
            val taps = target.text.toString().toInt()
            repeat(taps) { count.tap(drum) }
            if (round == 0) assertEquals("1", count.findViewById<TextView>(R.id.tv_score).text.toString())
        }
        assertEquals(success, count.started())
    }

    /** Taps rounds of count 1 until a round asks for more, and returns the drum of that round. */
    private fun roundOfMoreThanOne(count: CountColorsActivity): Int {
        while (true) {
            val target = count.findViewById<TextView>(R.id.tv_color_name)
            val drum = drums.getValue(keyOfColor(target.currentTextColor))
            // A round asking for 1 ends on its single tap, so it is played out and the loop reads
            // the next one; the first target above 1 is returned untapped.
            if (target.text.toString() != "1") return drum
            count.tap(drum)
        }
    }

    @Test
    fun theRunningTallyShowsUpToLevelFifteenOnly() {
        // One tap into a round that asks for at least two leaves the round open, so the running
        // tally is on screen: it reads 1 at level 15 and stays invisible at level 16. A round of
        // one would end on that tap and hide the difference.
        val early = start<CountColorsActivity>(game(15, PlayType.COUNTS_COLORS.name))
        early.tap(roundOfMoreThanOne(early))
        assertEquals(View.VISIBLE, early.findViewById<View>(R.id.tv_color_counts).visibility)
        assertEquals("1", early.findViewById<TextView>(R.id.tv_color_counts).text.toString())

        val late = start<CountColorsActivity>(game(16, PlayType.COUNTS_COLORS.name))
        late.tap(roundOfMoreThanOne(late))
        assertEquals(View.INVISIBLE, late.findViewById<View>(R.id.tv_color_counts).visibility)
    }

    @Test
    fun countColoursFailsOnAnotherDrum() {
        val count = start<CountColorsActivity>(game(1, PlayType.COUNTS_COLORS.name))
        val key = keyOfColor(count.findViewById<TextView>(R.id.tv_color_name).currentTextColor)
        // Drum 2 is picked when the target is key 1 and drum 1 otherwise, so the tap never hits
        // the target.
        count.tap(drums.getValue(if (key == 1) 2 else 1))
        assertEquals(failed, count.started())

        // Untimed: a wrong drum mid-count starts a new round, which scores on exactly its count.
        val free = start<CountColorsActivity>(game(21, PlayType.COUNTS_COLORS.name))
        val target = free.findViewById<TextView>(R.id.tv_color_name)
        fun drum() = drums.getValue(keyOfColor(target.currentTextColor))
        // Rounds asking for fewer than three are played out in full, each scoring, until a round
        // asks for three or more; two taps into it leave it unfinished before the wrong drum.
        while (target.text.toString().toInt() < 3) repeat(target.text.toString().toInt()) { free.tap(drum()) }
        repeat(2) { free.tap(drum()) }
        free.tap(drums.getValue(if (keyOfColor(target.currentTextColor) == 1) 2 else 1))
        val score = free.findViewById<TextView>(R.id.tv_score)
        // The wrong drum zeroed the score, whatever the finished rounds had earned, and dealt a
        // new round into the same view.
        assertEquals("0", score.text.toString())
        // One tap short of the new count still scores nothing: for a count of 4, three taps leave
        // 0 and the fourth scores 1.
        repeat(target.text.toString().toInt() - 1) { free.tap(drum()) }
        assertEquals("0", score.text.toString())
        free.tap(drum())
        assertEquals("1", score.text.toString())
    }

    @Test
    fun focusColoursScoresTapsOnTheTargetAndRoundsWithoutIt() {
        // The colour to remember is shown first and hidden after three seconds, and by then the
        // score already reads 1.
        val focus = start<FocusColorsActivity>(game(1, PlayType.FOCUS_POWER.name))
        assertEquals(View.VISIBLE, focus.findViewById<View>(R.id.tv_remember_color).visibility)
        later(3_000)
        assertEquals(View.GONE, focus.findViewById<View>(R.id.tv_remember_color).visibility)
        assertEquals("1", focus.findViewById<TextView>(R.id.tv_score).text.toString())
        var steps = 0
        // The loop taps only while the main colour is the target and otherwise lets two seconds
        // pass so a round without it goes by. The cap of 40 steps keeps a game that never ends
        // from hanging the test.
        while (focus.started() == null && steps++ < 40) {
            if (focus.mainColorKey == focus.mainTargetKey) focus.tap(R.id.main_container) else later(2_000)
        }
        assertTrue(focus.isFinishing)
    }

    @Test
    fun focusColoursFailsOnATapWithoutTheTarget() {
        val controller = Robolectric.buildActivity(FocusColorsActivity::class.java, game(3, PlayType.FOCUS_POWER.name)).setup()
        val focus = controller.get()
        // A window over the game pauses it without stopping it: back in front, one timer ticks.
        val firstTick = field<Runnable>(focus, "tickRunnable")
        controller.pause().resume()
        assertFalse(focus.handler.hasCallbacks(firstTick))
        // After the three-second memorise phase, rounds showing the target are tapped through; the
        // first tap on a round without it loses.
        later(3_000)
        while (focus.mainColorKey == focus.mainTargetKey) focus.tap(R.id.main_container)
        focus.tap(R.id.main_container)
        assertEquals(failed, focus.started())
    }

    @Test
    fun theEndlessFocusLevelResetsOnAMistakeAndKeepsItsRecord() {
        val controller = Robolectric.buildActivity(FocusColorsActivity::class.java, game(31, PlayType.FOCUS_POWER.name)).setup()
        val focus = controller.get()
        assertEquals(View.VISIBLE, focus.findViewById<View>(R.id.container_high_score).visibility)
        // levels 25 to 31 give six seconds to remember
        later(3_000)
        // The hint is still up after three seconds; three more bring the first round, with a high
        // score of 1 already shown.
        assertEquals(View.VISIBLE, focus.findViewById<View>(R.id.tv_remember_color).visibility)
        later(3_000)
        assertEquals("1", focus.findViewById<TextView>(R.id.tv_high_score).text.toString())
        // A round matches when any shown colour is one of the three targets. A key of 0 marks an
        // empty slot and is left out, so two empty slots never count as a match. Taps go on while
        // rounds match.
        fun matching() = focus.mainColorKey == focus.mainTargetKey || focus.change2ColorKey == focus.mainTargetKey ||
            listOf(focus.mainColorKey, focus.change2ColorKey, focus.change3ColorKey).any { it != 0 && it in listOf(focus.mainTargetKey, focus.change2TargetKey, focus.change3TargetKey) }
        while (matching()) focus.tap(R.id.main_container)
        // Clicked without letting the looper run: a tap takes time, and a round tick due meanwhile
        // would score the next round.
        focus.findViewById<View>(R.id.main_container).performClick()
        // On this level the mistake resets the score to 0 but opens no screen.
        assertEquals("0", focus.findViewById<TextView>(R.id.tv_score).text.toString())
        assertNull(focus.started())
        // Pausing and stopping the activity writes the record to preferences.
        controller.pause().stop()
        assertTrue(prefs().getInt("saved_focus_high_score", 0) >= 1)
    }

    @Test
    fun rememberLastScoresAnswersOnWhetherTheColourRepeats() {
        soundsPlay()
        AppConfig.musicOn = true
        // playersMade() is taken before the game starts, and its result is checked with
        // unreleased() once the game has ended.
        val players = playersMade()
        val remember = start<RememberLastGameActivity>(game(1, PlayType.REMEMBER_LAST.name))
        // The answer buttons stay hidden until the start button is tapped.
        assertEquals(View.INVISIBLE, remember.findViewById<View>(R.id.img_yes).visibility)
        remember.tap(R.id.tv_start)
        assertEquals(View.VISIBLE, remember.findViewById<View>(R.id.img_yes).visibility)
        // The answer is yes when the private currentTarget equals selectedColor; ten right answers
        // win level 1.
        fun right() = if (field<Int>(remember, "currentTarget") == field<Int>(remember, "selectedColor")) R.id.img_yes else R.id.img_no
        remember.tap(right())
        assertEquals("1", remember.findViewById<TextView>(R.id.tv_score).text.toString())
        repeat(9) { remember.tap(right()) }
        assertEquals(success, remember.started())
        // Each round's sounds are played, and no player is left behind unreleased.
        assertTrue(played(MediaPlayers.firstPlayer) && played(MediaPlayers.thirdPlayer))
        assertEquals(emptyList<Any>(), unreleased(players))

        val again = start<RememberLastGameActivity>(game(1, PlayType.REMEMBER_LAST.name))
        again.tap(R.id.tv_start)
        // The second game answers the opposite of the right answer on its first round and loses.
        again.tap(if (field<Int>(again, "currentTarget") == field<Int>(again, "selectedColor")) R.id.img_no else R.id.img_yes)
        assertEquals(failed, again.started())
    }

    @Test
    fun findDifferentIsWonByTappingEveryOddCellAndLostOnAnother() {
        val find = start<FindDifferentActivity>(game(1, PlayType.FIND_DIFFERENT.name))
        val grid = find.findViewById<GridView>(R.id.grid_view)
        val adapter = grid.adapter as ColorGridAdapter
        // Each odd cell is clicked through a fresh view that getView binds to its position, with
        // no recycled view, so the grid never has to be laid out; clicking all odd cells wins.
        val odd = adapter.levels!!.indices.filter { adapter.levels!![it].isDifferent }
        odd.forEach { adapter.getView(it, null, grid).findViewById<View>(R.id.container_item).performClick() }
        assertEquals(success, find.started())

        val again = start<FindDifferentActivity>(game(1, PlayType.FIND_DIFFERENT.name))
        val grid2 = again.findViewById<GridView>(R.id.grid_view)
        val adapter2 = grid2.adapter as ColorGridAdapter
        // Clicking the first plain cell instead loses.
        val plain = adapter2.levels!!.indexOfFirst { !it.isDifferent }
        adapter2.getView(plain, null, grid2).findViewById<View>(R.id.container_item).performClick()
        assertEquals(failed, again.started())

        // The odd cells move from game to game: they do not always follow the same plain cell.
        val placesOfOdd = (1..10).map {
            val cells = (start<FindDifferentActivity>(game(1, PlayType.FIND_DIFFERENT.name)).findViewById<GridView>(R.id.grid_view).adapter as ColorGridAdapter).levels!!
            // For each odd cell the plain cells before it are counted: odd cells at positions 4
            // and 9 give the set {4, 8}. Over ten games at least one set must lack 11, and the
            // sets serve as the assertion message, so a failure shows them.
            cells.indices.filter { cells[it].isDifferent }.map { at -> cells.take(at).count { !it.isDifferent } }.toSet()
        }
        assertTrue(placesOfOdd.toString(), placesOfOdd.any { 11 !in it })
    }

    @Test
    fun rearrangeIsWonInTheAskedOrderAndLostOtherwise() {
        val lost = start<RearrangeColorsActivity>(game(4, PlayType.ARRANGE_COLORS.name))
        // Validating the order as first dealt loses at level 4.
        lost.tap(R.id.btn_validate)
        assertEquals(failed, lost.started())

        val arrange = start<RearrangeColorsActivity>(game(4, PlayType.ARRANGE_COLORS.name))
        // The asked order is read from the hint text, split on " - " and turned into colour keys.
        val asked = arrange.findViewById<TextView>(R.id.tv_txt_playing_hint3).text.split(" - ").map { keyOfName(it) }
        assertEquals(4, asked.size)
        val adapter = arrange.findViewById<RecyclerView>(R.id.recycler_view).adapter as DraggableColorAdapter
        // Keys are moved into place from left to right, each taken from wherever it now sits, so
        // the order is built up from the first place to the last.
        asked.forEachIndexed { place, key -> adapter.move(adapter.items.indexOf(key), place) }
        arrange.tap(R.id.btn_validate)
        assertEquals(success, arrange.started())
    }

    @Test
    fun drumsScoreUntimedResetOnAWrongDrumAndKeepTheirRecord() {
        // The drums screen runs on the untimed level 21; the drum to hit is the private
        // targetLevelKey, read afresh before each tap.
        val first = Robolectric.buildActivity(DrumColorsActivity::class.java, game(21, PlayType.LISTEN_COLOR.name)).setup()
        val drumsGame = first.get()
        fun target() = field<Int>(drumsGame, "targetLevelKey")
        drumsGame.tap(drums.getValue(target()))
        drumsGame.tap(drums.getValue(target()))
        assertEquals("2", drumsGame.findViewById<TextView>(R.id.tv_score).text.toString())
        // A wrong drum zeroes the score but keeps the best of 2 and opens no screen.
        drumsGame.tap(drums.getValue(if (target() == 1) 2 else 1))
        assertEquals("0", drumsGame.findViewById<TextView>(R.id.tv_score).text.toString())
        assertEquals("2", drumsGame.findViewById<TextView>(R.id.tv_high_score).text.toString())
        assertNull(drumsGame.started())

        // Leaving saves the record, and the next game shows it.
        first.pause().stop()
        // Stopping wrote the best score to preferences, and a new screen reads it back.
        assertEquals(2, prefs().getInt("saved_drums_high_score", 0))
        val next = Robolectric.buildActivity(DrumColorsActivity::class.java, game(21, PlayType.LISTEN_COLOR.name)).setup()
        assertEquals("2", next.get().findViewById<TextView>(R.id.tv_high_score).text.toString())
        // A lower score does not replace it.
        next.get().tap(drums.getValue(field<Int>(next.get(), "targetLevelKey")))
        next.pause().stop()
        // After a game scoring 1, the stored best stays 2.
        assertEquals(2, prefs().getInt("saved_drums_high_score", 0))
    }

    @Test
    fun continueDialogYesContinuesAfterTheRewardAndNoOpensTheFailedScreen() {
        // With ad filling on, a loss shows the continue dialog, which is found by its tag.
        AdRequest.fillForTest(true)
        val screen = Robolectric.buildActivity(NoticeGameActivity::class.java, game(1, PlayType.READ_COLOR.name)).setup()
        screen.get().tap(if (readRightAnswer(screen.get()) == R.id.img_yes) R.id.img_no else R.id.img_yes)
        // Turned with the dialog up: the system makes the screen and its dialog anew.
        val yes = screen.recreate().get()
        val dialog = yes.supportFragmentManager.findFragmentByTag("dialogFrag") as ContinueDialog
        // Yes shows the reward ad; once idle, the game goes on, with no screen started, the
        // activity not finishing and one extra score granted.
        dialog.requireView().findViewById<View>(R.id.tv_yes).performClick()
        idle()
        assertNull(yes.started())
        assertFalse(yes.isFinishing)
        assertEquals(1, yes.extraScore)
        // A later loss, with a new ad loaded on return, whose ad is closed without a reward ends the level.
        screen.pause().resume()
        // rewardedAd is declared on BaseGameActivity, so it is looked up there and not through
        // field(). The replacement ad closes at once in show without granting a reward, so yes
        // this time ends the level.
        BaseGameActivity::class.java.getDeclaredField("rewardedAd").apply { isAccessible = true }.set(yes, object : RewardedAd(app, "") {
            override fun show(activity: Activity, callback: RewardedAdCallback) = callback.onRewardedAdClosed()
        })
        yes.tap(if (readRightAnswer(yes) == R.id.img_yes) R.id.img_no else R.id.img_yes)
        (yes.supportFragmentManager.findFragmentByTag("dialogFrag") as ContinueDialog).requireView().findViewById<View>(R.id.tv_yes).performClick()
        idle()
        assertEquals(failed, yes.started())

        // The third game loses and takes No on the dialog, which opens the failed screen directly.
        val no = start<NoticeGameActivity>(game(1, PlayType.READ_COLOR.name))
        no.tap(if (readRightAnswer(no) == R.id.img_yes) R.id.img_no else R.id.img_yes)
        (no.supportFragmentManager.findFragmentByTag("dialogFrag") as ContinueDialog).requireView().findViewById<View>(R.id.tv_no).performClick()
        idle()
        assertEquals(failed, no.started())
    }
}
