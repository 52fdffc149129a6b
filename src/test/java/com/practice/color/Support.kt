/*
 * Each helper that acts on the app idles the main looper afterwards, so a test reads state only
 * after posted work has run. start builds activities directly, while started only reads the intent
 * an activity recorded, without building the next screen.
 */
package com.practice.color

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import app.ads.MediaPlayers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

// Helpers the tests share: start screens as the app does, tap, let time pass, read what is stored.

val app get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * idleFor moves the main looper's clock forward and runs what became due: after later(500), a post
 * delayed by 300 has run and one delayed by 800 has not.
 */
fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * setClass replaces any target already in the given intent and changes that intent itself.
 */
inline fun <reified T : Activity> start(intent: Intent = Intent()): T =
    Robolectric.buildActivity(T::class.java, intent.setClass(app, T::class.java)).setup().get()

fun game(level: Int, type: String) = Intent().putExtra("i_extra_level", level).putExtra("i_play_type", type)

/**
 * An id missing from this activity makes findViewById give null, and performClick then throws.
 */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The next activity this one started, by class name, or null. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

/** Whether the player was started: it plays, or has played to its end. */
fun played(player: android.media.MediaPlayer?) = player != null &&
    shadowOf(player).state in setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED)

/** Lets every raw sound load, so playing one can be seen. */
fun soundsPlay() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

/** Collects every player made from now on, for unreleased(). */
fun playersMade() = ArrayList<android.media.MediaPlayer>().also { made -> ShadowMediaPlayer.setCreateListener { player, _ -> made.add(player) } }

/** The players made that were neither released nor kept in a slot of MediaPlayers. */
fun unreleased(made: List<android.media.MediaPlayer>) = made.filter {
    // A player counts as released once its shadow state is END; one held in a MediaPlayers slot is
    // never reported, whatever its state.
    shadowOf(it).state != ShadowMediaPlayer.State.END && it !in listOf(MediaPlayers.firstPlayer, MediaPlayers.secondPlayer, MediaPlayers.thirdPlayer)
}
