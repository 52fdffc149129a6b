/*
 * Drives a practice screen of eleven colour labels and a back image. Tapping a label spins it one
 * full turn and plays its matching raw sound clip. Tapping the back image closes the screen.
 * onCreate makes the activity itself the click listener for all twelve views and starts a banner
 * ad request. onClick maps the tapped view to a sound resource and hands off to rotateAndPlay,
 * which calls playSound, which replaces the shared MediaPlayers.firstPlayer on every tap.
 */
package com.fennerex.main.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.MediaPlayers
import app.launcher.TvAwareActivity
import app.res.IdRes
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.practice.color.R

class PractiseActivity : TvAwareActivity() , View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practise)

     // The ?. call skips any id the layout lacks instead of throwing, so that view never reaches
     // onClick.
     findViewById<TextView>(IdRes.tv_black)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_blue)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_orange)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_white)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_gray)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_yellow)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_violet)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_green)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_pink)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_brown)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_red)?.setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_back)?.setOnClickListener(this)

        val adRequest = AdRequest.Builder().build()
        // A default request with no extra parameters; the !! makes onCreate throw if the layout
        // has no adView.
        findViewById<AdView>(IdRes.adView)!!.loadAd(adRequest)
        findViewById<AdView>(IdRes.adView)?.setAdListener(object : AdListener() {
            // Together with onAdFailedToLoad this ties the banner's visibility to the latest load
            // result: VISIBLE after a success.
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                findViewById<ViewGroup>(IdRes.adView).visibility = View.VISIBLE
            }

            // GONE rather than INVISIBLE, so a failed banner also gives up its layout space.
            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                findViewById<ViewGroup>(IdRes.adView).visibility = View.GONE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }
        })

    }

    fun rotateAndPlay(colorId: Int, soundResource: Int, textView: View) {
        // rotationBy is relative to the current rotation, so repeated taps keep adding full turns
        // over 500 ms each, and the sound starts alongside the animation rather than after it.
        textView.animate().rotationBy(360F).setDuration(500).start()
        playSound(soundResource)
    }

    /**
     * Tears down whatever clip MediaPlayers.firstPlayer still holds before creating a player for
     * the new resource, so a quick second tap cuts off the first clip. The teardown runs in the
     * order stop, reset, release, each behind its own null check.
     */
    fun playSound(sound: Int) {
        try {
            if (MediaPlayers.firstPlayer != null) {
                MediaPlayers.firstPlayer!!.stop()
            }
            if (MediaPlayers.firstPlayer != null) {
                MediaPlayers.firstPlayer!!.reset()
            }
            if (MediaPlayers.firstPlayer != null) {
                MediaPlayers.firstPlayer!!.release()
            }
            // Clearing the field before create means that if create throws, the field is left null
            // rather than pointing at a released player.
            MediaPlayers.firstPlayer = null
            MediaPlayers.firstPlayer = MediaPlayer.create(this, sound)
            // MediaPlayer.create returns null when the resource cannot be prepared, so the ?.
            // skips playback instead of throwing.
            MediaPlayers.firstPlayer?.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Every branch that falls through to rotateAndPlay assigns all three; the back and
        // unmatched branches return first, which is what lets these count as definitely assigned.
        var color: Int
        var sound: Int
        var textview: View
        when {
            // Matching is by reference identity against a fresh findViewById lookup in each
            // branch, and the first branch holding the tapped view wins. For example, a tap on
            // tv_pink fails the black, blue and orange checks and then selects R.raw.pink.
            view === findViewById<TextView>(IdRes.tv_black) -> {
                color = R.color.black
                sound = R.raw.black
                textview = findViewById<TextView>(IdRes.tv_black)
            }
            view === findViewById<TextView>(IdRes.tv_blue) -> {
                color = R.color.blue
                sound = R.raw.blue
                textview = findViewById<TextView>(IdRes.tv_blue)

            }
            view === findViewById<TextView>(IdRes.tv_orange) -> {
                color = R.color.orange
                sound = R.raw.orange
                textview = findViewById<TextView>(IdRes.tv_orange)

            }
            view === findViewById<TextView>(IdRes.tv_pink) -> {
                color = R.color.pink
                sound = R.raw.pink
                textview = findViewById<TextView>(IdRes.tv_pink)

            }
            view === findViewById<TextView>(IdRes.tv_white) -> {
                color = R.color.white
                sound = R.raw.white
                textview = findViewById<TextView>(IdRes.tv_white)

            }
            view === findViewById<TextView>(IdRes.tv_gray) -> {
                color = R.color.gray
                sound = R.raw.gray
                textview = findViewById<TextView>(IdRes.tv_gray)

            }
            view === findViewById<TextView>(IdRes.tv_brown) -> {
                color = R.color.brown
                sound = R.raw.brown
                textview = findViewById<TextView>(IdRes.tv_brown)

            }
            view === findViewById<TextView>(IdRes.tv_green) -> {
                color = R.color.green
                sound = R.raw.green
                textview = findViewById<TextView>(IdRes.tv_green)

            }
            view === findViewById<TextView>(IdRes.tv_violet) -> {
                color = R.color.violet
                sound = R.raw.violet
                textview = findViewById<TextView>(IdRes.tv_violet)

            }
            view === findViewById<TextView>(IdRes.tv_yellow) -> {
                color = R.color.yellow
                sound = R.raw.yellow
                textview = findViewById<TextView>(IdRes.tv_yellow)

            }
            view === findViewById<TextView>(IdRes.tv_red) -> {
                color = R.color.red
                sound = R.raw.red
                textview = findViewById<TextView>(IdRes.tv_red)

            }
            // The back image closes this screen with no animation or sound.
            view === findViewById<ImageView>(IdRes.img_back) -> {
                finish()
                return
            }
            else -> {
                // Any other view, including null, returns without animating or playing anything.
                return
            }
        }
        rotateAndPlay(color, sound, textview)

    }

}
