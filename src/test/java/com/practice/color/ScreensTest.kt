/*
 * Covers the screens around the games: the practice labels, the paint editor, the level-success
 * and failed screens that save progress and relaunch games, the background music service and the
 * push message service. Each test starts the screen under Robolectric, acts through taps or direct
 * service calls, and reads back views, preferences, static media players, recorded intents or
 * posted notifications. Started services are only recorded by the shadows, so a test that needs
 * one to run builds it from the recorded intent.
 */
package com.practice.color

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.SeekBar
import app.ads.MediaPlayers
import com.fennerex.main.common.AppConfig
import com.fennerex.main.service.MyFirebaseMessagingService
import com.fennerex.main.service.TrackForegroundService
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import com.fennerex.main.ui.activity.PaintActivity
import com.fennerex.main.ui.activity.PractiseActivity
import com.fennerex.main.ui.activity.SplashActivity
import com.fennerex.main.ui.activity.games.NoticeGameActivity
import com.fennerex.main.ui.activity.games.RearrangeColorsActivity
import com.google.firebase.messaging.RemoteMessage
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun aPracticeLabelSpinsAndPlaysItsColour() {
        soundsPlay()
        val practice = start<PractiseActivity>()
        practice.tap(R.id.tv_violet)
        // Six hundred milliseconds let the spin finish its full turn of 360 degrees, and the
        // label's sound goes through the first media player.
        later(600)
        assertEquals(360f, practice.findViewById<android.view.View>(R.id.tv_violet).rotation)
        assertTrue(played(MediaPlayers.firstPlayer))
    }

    @Test
    fun paintToolsDrawWriteUndoRedoClearAndLeave() {
        val paint = start<PaintActivity>()
        val editor = paint.photoEditor!!
        // The brush starts black; a colour tap sets its colour and turns drawing mode on.
        assertEquals(app.getColor(R.color.black), editor.brushColor)
        paint.tap(R.id.brush_dark_cyan)
        assertEquals(app.getColor(R.color.dark_cyan), editor.brushColor)
        assertTrue(editor.brushDrawableMode!!)
        // One seek bar sets brush and eraser size together.
        paint.findViewById<SeekBar>(R.id.seekbar).progress = 25
        assertEquals(25f, editor.brushSize)
        assertEquals(25f, editor.eraserSize)
        // After the eraser, a colour draws again.
        paint.tap(R.id.earser)
        paint.tap(R.id.brush_lime)
        assertTrue(editor.brushDrawableMode!!)
        assertEquals(app.getColor(R.color.lime), editor.brushColor)

        // A finger stroke across the canvas, given to the window as a touch screen would.
        val canvas = paint.findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The stroke enters at window coordinates through the decor view, so it reaches the canvas
        // through normal touch dispatch. It runs down, move and up at x offsets 20, 120 and 220
        // from the canvas' left edge, 50 ms apart, along its middle.
        val at = IntArray(2).also { canvas.getLocationInWindow(it) }
        val y = at[1] + canvas.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            paint.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L, action, at[0] + 20f + i * 100, y, 0))
        }
        // The canvas must hold exactly one DrawingView. The first part of its path pair is the
        // list of strokes, and the same list is read again after undo, when it must be empty.
        val strokes = (0 until canvas.childCount).map(canvas::getChildAt).filterIsInstance<DrawingView>().single().drawingPath.first
        assertEquals(1, strokes.size)
        paint.tap(R.id.img_undo)
        assertEquals(0, strokes.size)

        val before = canvas.childCount
        paint.tap(R.id.img_txt)
        // With the text box opened but empty, add puts nothing on the canvas.
        paint.tap(R.id.img_add)
        assertEquals(before, canvas.childCount)
        assertEquals(android.view.View.VISIBLE, paint.findViewById<android.view.View>(R.id.container_txt).visibility)
        paint.findViewById<EditText>(R.id.et_text).setText("Hello")
        // With text, add places one child view and hides the text box; undo and redo remove and
        // restore it, and delete clears it.
        paint.tap(R.id.img_add)
        assertEquals(before + 1, canvas.childCount)
        assertEquals(android.view.View.GONE, paint.findViewById<android.view.View>(R.id.container_txt).visibility)
        paint.tap(R.id.img_undo)
        assertEquals(before, canvas.childCount)
        paint.tap(R.id.img_redo)
        assertEquals(before + 1, canvas.childCount)
        paint.tap(R.id.img_delete)
        assertEquals(before, canvas.childCount)

        // Back finishes the paint screen.
        paint.tap(R.id.img_back)
        assertTrue(paint.isFinishing)
    }

    @Test
    fun levelSuccessStoresTheBestLevelOnlyWhenHigherAndStartsTheNext() {
        // The best level only rises: a stored 5 survives finishing level 3, and finishing level 7
        // raises it to 7.
        prefs().edit().putInt("level_read_color", 5).commit()
        start<LevelSuccessActivity>(game(3, PlayType.READ_COLOR.name))
        assertEquals(5, prefs().getInt("level_read_color", 0))
        val success = start<LevelSuccessActivity>(game(7, PlayType.READ_COLOR.name))
        assertEquals(7, prefs().getInt("level_read_color", 0))
        // Next starts the same type's game one level up, here level 8 of the read game.
        success.tap(R.id.img_next_level)
        val next = shadowOf(success).nextStartedActivity
        assertEquals(NoticeGameActivity::class.java.name, next.component!!.className)
        assertEquals(8, next.getIntExtra("i_extra_level", 0))
        assertEquals(PlayType.READ_COLOR.name, next.getStringExtra("i_play_type"))

        val last = start<LevelSuccessActivity>(game(20, PlayType.ARRANGE_COLORS.name))
        // At level 20, the arrange game's next button opens level 20 again.
        last.tap(R.id.img_next_level)
        val again = shadowOf(last).nextStartedActivity
        assertEquals(RearrangeColorsActivity::class.java.name, again.component!!.className)
        assertEquals(20, again.getIntExtra("i_extra_level", 0))
    }

    @Test
    fun replayStartsTheSameGameAndLevel() {
        // The failed screen shows the score passed in as an extra.
        val failed = start<FailedLevelActivity>(game(6, PlayType.LISTEN_COLOR.name).putExtra("i_extra_score", 4))
        assertEquals("4", failed.findViewById<android.widget.TextView>(R.id.tv_score).text.toString())
        // Replay reopens the same activity, level and play type, and closes the failed screen.
        failed.tap(R.id.img_replay)
        val replay = shadowOf(failed).nextStartedActivity
        assertEquals(NoticeGameActivity::class.java.name, replay.component!!.className)
        assertEquals(6, replay.getIntExtra("i_extra_level", 0))
        assertEquals(PlayType.LISTEN_COLOR.name, replay.getStringExtra("i_play_type"))
        assertTrue(failed.isFinishing)
    }

    @Test
    fun backgroundMusicFollowsTheSoundFlag() {
        soundsPlay()
        // The static player is cleared first, so a player left by another test cannot pass the
        // check; with music off, a service start creates none.
        MediaPlayers.secondPlayer = null
        AppConfig.musicOn = false
        Robolectric.buildService(TrackForegroundService::class.java, Intent()).create().startCommand(0, 1)
        assertNull(MediaPlayers.secondPlayer)

        // The music button of a game turns it on, stores the flag and starts the service.
        val read = start<NoticeGameActivity>(game(1, PlayType.READ_COLOR.name))
        read.tap(R.id.img_music)
        assertTrue(prefs().getBoolean("is_music_on", false))
        val service = shadowOf(app).nextStartedService
        assertEquals(TrackForegroundService::class.java.name, service.component!!.className)
        // The recorded intent is run through a service built here; with the flag on, it plays a
        // looping player.
        Robolectric.buildService(TrackForegroundService::class.java, service).create().startCommand(0, 1)
        assertTrue(MediaPlayers.secondPlayer!!.isPlaying)
        assertTrue(MediaPlayers.secondPlayer!!.isLooping)
    }

    @Test
    fun aPushMessagePostsANotificationThatOpensTheUrl() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A message with only a notification part posts nothing.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("News")))
        assertEquals(0, notifications.allNotifications.size)
        // A data-only message, with no notification part, is posted too.
        service.onMessageReceived(RemoteMessage(mapOf("url" to "https://example.org/b", "message" to "Data only"), null))
        assertEquals("Data only", shadowOf(notifications.allNotifications.single()).contentText)

        // With both parts, the title comes from the notification part and the text from the data.
        // There is still exactly one notification, so this post takes the data-only one's place.
        service.onMessageReceived(RemoteMessage(mapOf("url" to "https://example.org/a", "message" to "New colours"), RemoteMessage.Notification("News")))
        val posted = notifications.allNotifications.single()
        assertEquals("News", shadowOf(posted).contentTitle)
        assertEquals("New colours", shadowOf(posted).contentText)
        // Tapping the notification opens the splash screen with the url as an extra.
        val opens = shadowOf(posted.contentIntent).savedIntents.single()
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("https://example.org/a", opens.getStringExtra("url"))
    }
}
