/*
 * Walks the entry screens: the splash screen, the home wheel, settings, the main menu, the
 * play-type dialog and the level list. Tests start each screen with an intent, tap or click its
 * views, and check the recorded next activity and stored preferences. They also check a fresh
 * screen's views, since language, sound flags and unlocked levels are read back from preferences
 * when it starts. Level rows are reached by laying the list out by hand before clicking them.
 */
package com.practice.color

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.MediaPlayers
import app.ui.dialog.HowToPlayDialog
import app.ui.dialog.PlayTypeDialog
import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.ChooseEntertainment
import com.fennerex.main.ui.activity.ChooseLevelActivity
import com.fennerex.main.ui.activity.HomePageActivity
import com.fennerex.main.ui.activity.SettingsActivity
import com.fennerex.main.ui.activity.SplashActivity
import com.jh.circularlist.CircularListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAndMenuTest {

    @Test
    fun splashOpensHomeAndTheUrlOfAPushMessage() {
        // Without a url, the splash opens home and finishes.
        val plain = start<SplashActivity>()
        assertEquals(HomePageActivity::class.java.name, plain.started())
        assertTrue(plain.isFinishing)

        val withUrl = start<SplashActivity>(Intent().putExtra("url", "https://example.org/news"))
        // the url opens last, over the home page
        val view = shadowOf(withUrl).nextStartedActivity
        // The url arrives as the data of a view intent, and home is started as well.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.org/news"), view.data)
        assertEquals(HomePageActivity::class.java.name, withUrl.started())
    }

    @Test
    fun tappingAColourOnTheWheelPlaysItAndColoursTheCircle() {
        soundsPlay()
        val players = playersMade()
        // In Arabic, the language the app falls back to, the screen is laid out right to left.
        start<SettingsActivity>().tap(R.id.tv_arabic)
        val home = start<HomePageActivity>()
        val wheel = home.findViewById<CircularListView>(R.id.my_circular_list)
        // The wheel is laid out only after the looper runs, so item positions are read after that.
        idle()
        // index 3 of colors_array is green
        val green = wheel.itemViews[3]
        val x = green.x + green.width / 2f
        val y = green.y + green.height / 2f
        // A tap is a down and an up at the same point 50 ms apart. After idling, the circle behind
        // the wheel holds the colour as a ColorDrawable, and the colour's sound has played.
        val time = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        val circle = home.findViewById<View>(R.id.img_circle).background as android.graphics.drawable.ColorDrawable
        assertEquals(app.getColor(R.color.green), circle.color)
        assertTrue(played(MediaPlayers.firstPlayer))
        // No player made during the tap is left unreleased.
        assertEquals(emptyList<Any>(), unreleased(players))

        // The settings and chooser buttons each open their screen.
        home.tap(R.id.img_setting)
        assertEquals(SettingsActivity::class.java.name, home.started())
        home.tap(R.id.img_chooser)
        assertEquals(ChooseEntertainment::class.java.name, home.started())
    }

    @Test
    fun aLanguageTapIsStoredAndTheMenuShowsIt() {
        val settings = start<SettingsActivity>()
        // Tapping French stores the code fr and moves on to the menu; a menu started afterwards is
        // drawn in French.
        settings.tap(R.id.tv_french)
        assertEquals("fr", prefs().getString("pref_lang_is", null))
        assertEquals(ChooseEntertainment::class.java.name, settings.started())
        val menu = start<ChooseEntertainment>()
        assertEquals("Jouer", menu.findViewById<TextView>(R.id.tv_play).text.toString())
    }

    @Test
    fun soundAndVibrationSwitchesStoreTheirFlags() {
        val settings = start<SettingsActivity>()
        // A single tap turns each switch on, writing its flag both to preferences and to
        // AppConfig.
        settings.tap(R.id.sc_sound)
        settings.tap(R.id.sc_vibrate)
        assertTrue(prefs().getBoolean("is_music_on", false))
        assertTrue(prefs().getBoolean("is_vibrate_on", false))
        assertTrue(AppConfig.musicOn && AppConfig.vibrateOn)
        // A second start shows the switches on.
        assertTrue(start<SettingsActivity>().findViewById<SwitchCompat>(R.id.sc_sound).isChecked)
    }

    @Test
    fun eachMenuTileOpensItsScreenWithItsPlayType() {
        val menu = start<ChooseEntertainment>()
        // Five tiles open the level list, each with its play type; the drums tile skips the list
        // and opens level 21 directly.
        val tiles = mapOf(
            R.id.container_rearrange to PlayType.ARRANGE_COLORS, R.id.container_previous_colors to PlayType.REMEMBER_LAST,
            R.id.container_count_colors to PlayType.COUNTS_COLORS, R.id.container_focus_colors to PlayType.FOCUS_POWER,
            R.id.container_find_different to PlayType.FIND_DIFFERENT
        )
        for ((tile, type) in tiles) {
            menu.tap(tile)
            val intent = shadowOf(menu).nextStartedActivity
            assertEquals(ChooseLevelActivity::class.java.name, intent.component!!.className)
            assertEquals(type.name, intent.getStringExtra("i_play_type"))
        }
        menu.tap(R.id.container_drums)
        val drums = shadowOf(menu).nextStartedActivity
        assertEquals(21, drums.getIntExtra("i_extra_level", 0))
        menu.tap(R.id.container_practice)
        // These class names are compared as plain strings, so renaming those screens means
        // updating the strings too.
        assertEquals("com.fennerex.main.ui.activity.PractiseActivity", menu.started())
        menu.tap(R.id.container_paint)
        assertEquals("com.fennerex.main.ui.activity.PaintActivity", menu.started())
        // Share starts a chooser whose wrapped intent is a send intent.
        menu.tap(R.id.img_share)
        assertEquals(Intent.ACTION_SEND, shadowOf(menu).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun feedbackMailOpensAChooserOnlyWhereAMailAppIs() {
        val menu = start<ChooseEntertainment>()
        // With no app able to take a mailto send intent, feedback starts nothing.
        menu.tap(R.id.img_msg)
        assertNull(shadowOf(menu).nextStartedActivity)
        val mail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))
        // Registering an activity for the mailto send intent gives the menu a mail app to find; a
        // chooser wrapping the send intent then starts.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "Mail" }
        })
        menu.tap(R.id.img_msg)
        val chooser = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SENDTO, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun theSignInResultKeepsTheAccount() {
        val menu = start<ChooseEntertainment>()
        // Only request code 11 stores the returned account name; a result with code 12 leaves the
        // stored account unchanged.
        shadowOf(menu).callOnActivityResult(11, android.app.Activity.RESULT_OK,
            Intent().putExtra(android.accounts.AccountManager.KEY_ACCOUNT_NAME, "kid@mail.example"))
        assertEquals("kid@mail.example", prefs().getString("signed_in_account", null))
        shadowOf(menu).callOnActivityResult(12, android.app.Activity.RESULT_OK,
            Intent().putExtra(android.accounts.AccountManager.KEY_ACCOUNT_NAME, "other@mail.example"))
        assertEquals("kid@mail.example", prefs().getString("signed_in_account", null))
    }

    @Test
    fun playOpensTheTypeDialogWhoseChoicesOpenTheLevelList() {
        val menu = start<ChooseEntertainment>()
        // Play shows the type dialog under its tag. Each choice opens the level list with its
        // type, and the dialog still answers a second click.
        menu.tap(R.id.tv_play)
        val dialog = menu.supportFragmentManager.findFragmentByTag("dialogFrag") as PlayTypeDialog
        dialog.requireView().findViewById<View>(R.id.tv_read).performClick()
        val read = shadowOf(menu).nextStartedActivity
        assertEquals(ChooseLevelActivity::class.java.name, read.component!!.className)
        assertEquals(PlayType.READ_COLOR.name, read.getStringExtra("i_play_type"))
        dialog.requireView().findViewById<View>(R.id.tv_listen).performClick()
        assertEquals(PlayType.LISTEN_COLOR.name, shadowOf(menu).nextStartedActivity.getStringExtra("i_play_type"))
    }

    private fun row(list: ChooseLevelActivity, position: Int): View {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_levels)
        // A measure spec of 0 means an unspecified size. Laying out at 1000 by 10000 pixels gives
        // the list room to bind rows well down it, and a position with no bound holder throws at
        // !!.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 10000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theSavedLevelUnlocksRowsAndARowStartsItsGame() {
        // Positions are zero-based and show level position + 1. With a saved level of 3, position
        // 2 (level 3) carries a star, position 3 (level 4) is open with no star, and position 4 is
        // locked.
        prefs().edit().putInt("level_read_color", 3).commit()
        val list = start<ChooseLevelActivity>(Intent().putExtra("i_play_type", PlayType.READ_COLOR.name))
        assertEquals(View.INVISIBLE, row(list, 3).findViewById<View>(R.id.img_lock).visibility)
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.img_star).visibility)
        assertEquals(View.INVISIBLE, row(list, 3).findViewById<View>(R.id.img_star).visibility)
        assertEquals(View.VISIBLE, row(list, 4).findViewById<View>(R.id.img_lock).visibility)
        // Clicking the locked row starts nothing; the open row starts the read game at level 4.
        row(list, 4).performClick()
        assertNull(list.started())
        row(list, 3).performClick()
        val game = shadowOf(list).nextStartedActivity
        assertEquals("com.fennerex.main.ui.activity.games.NoticeGameActivity", game.component!!.className)
        assertEquals(4, game.getIntExtra("i_extra_level", 0))
    }

    @Test
    fun theFreeLevelShowsItsIconOnceReached() {
        // Focus progress is saved under its own key. At 30, position 30 (level 31) shows the free
        // icon in place of its number and star.
        prefs().edit().putInt("focus_colors", 30).commit()
        val list = start<ChooseLevelActivity>(Intent().putExtra("i_play_type", PlayType.FOCUS_POWER.name))
        val free = row(list, 30)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.img_free).visibility)
        assertEquals(View.INVISIBLE, free.findViewById<View>(R.id.tv_level).visibility)
        assertEquals(View.INVISIBLE, free.findViewById<View>(R.id.img_star).visibility)
    }

    @Test
    fun howToPlayShowsEachTypesHint() {
        val remember = start<ChooseLevelActivity>(Intent().putExtra("i_play_type", PlayType.REMEMBER_LAST.name))
        // For the remember game, how-to-play shows the hint on the screen and hides its own
        // button; the arrange game shows a dialog instead.
        remember.tap(R.id.tv_how_to_play)
        val hint = remember.findViewById<TextView>(R.id.tv_count_colors_hint)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(app.getString(R.string.tv_remember_last_hint), hint.text.toString())
        assertEquals(View.GONE, remember.findViewById<View>(R.id.tv_how_to_play).visibility)

        val arrange = start<ChooseLevelActivity>(Intent().putExtra("i_play_type", PlayType.ARRANGE_COLORS.name))
        arrange.tap(R.id.tv_how_to_play)
        assertTrue(arrange.supportFragmentManager.findFragmentByTag("dialogFrag") is HowToPlayDialog)
    }
}
