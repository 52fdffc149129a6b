/*
 * Runs a yes/no color-matching round game with two modes, chosen by playType. For each round,
 * onLevelReset draws random keys for the shown color, the spoken sound and the color name, and
 * then draws the round on screen. onClick compares those keys to call onScored or gameOver from
 * BaseGameActivity. Sounds go through the shared MediaPlayers.firstPlayer slot. onLevelStart and
 * onLevelPause share the "saved_high_score" preference for the high score.
 */
package com.fennerex.main.ui.activity.games

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import app.ads.AdVisibilityListener
import app.ads.ConfettiLauncher
import app.ads.MediaPlayers
import app.arcseekbar.ProgressListener
import app.launcher.BaseGameActivity

import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdRequest
import com.practice.color.R

import kotlinx.android.synthetic.main.activity_notice.*

class NoticeGameActivity : BaseGameActivity(), View.OnClickListener, ProgressListener {

    private var colorResId : Int = 0
    private var soundResId : Int = 0
    private var colorNameKey: Int = 0
    // primaryKey indexes the color resources and is the reference that onClick compares with
    // secondaryKey (raw sounds) or colorNameKey (strings).
    private var primaryKey: Int = 0
    private var secondaryKey: Int = 0
    private var colorName = ""

    override fun onLevelReset() {
        primaryKey = AppConfig.getRandomColorId()
        secondaryKey = AppConfig.getRandomRawId()

        // On these scores the shown, spoken and named colors all match
        if (score == 8 || score == 22 || score == 34 || score == 56 || score == 88) {
            // Copying the key into both others makes either comparison in onClick equal, so
            // img_yes scores in both modes; on other scores secondaryKey stays independently
            // random and a match happens only by chance.
            colorNameKey = primaryKey
            secondaryKey = colorNameKey

        }else colorNameKey = AppConfig.getRandomStringId()

        // Each key must be a valid index into its list, and a null list throws at the !! operator.
        colorResId = AppConfig.getColorResIds()?.get(primaryKey)!!
        soundResId = AppConfig.getRawResIds()?.get(secondaryKey)!!
        val colorNameResId = AppConfig.getStringResIds()?.get(colorNameKey)!!
        colorName = getString(colorNameResId)        
        val color = ContextCompat.getColor(this, colorResId)

        // In read mode the name text is drawn in the shown color, so a match means the word names
        // its own ink.
        if (playType == PlayType.READ_COLOR.name) {
            tv_color_name?.text = colorName
            tv_color_name?.setTextColor(color)
            playSound(R.raw.correct)

        } else {
            try {val sound = soundResId

                // The old player is stopped, reset and released before it is replaced, so only one
                // sound plays and its native resources are freed. If MediaPlayer.create fails and
                // returns null, the safe call on start skips playback.
                MediaPlayers.firstPlayer?.stop()
                MediaPlayers.firstPlayer?.reset()
                MediaPlayers.firstPlayer?.release()
                MediaPlayers.firstPlayer = null
                MediaPlayers.firstPlayer = MediaPlayer.create(this, sound)
                MediaPlayers.firstPlayer?.start()
            } catch (e: Exception) { e.printStackTrace() }
        }

        val sdk = Build.VERSION.SDK_INT

        val drawable = getDrawable(R.drawable.ic_cloud_black_96dp)

        // The cloud takes the round's color in both modes; in listen mode it is what the spoken
        // color is checked against.
        drawable?.setTint(color)

        view_change_color?.setImageDrawable(drawable)
        view_change_color.startAnimation(AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.slide_up_animation))
    }

    override fun onLevelStart() {
        // The same key must be used in onLevelPause(); 0 is the value before any save.
        lastRecord = PreferenceManager.getDefaultSharedPreferences(this).getInt("saved_high_score", 0)
    }

    override fun onLevelPause() {
        // The best record is written on every pause, and onLevelStart reads it back into
        // lastRecord.
        val score = bestRecord
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("saved_high_score", score).apply()
    }

    override fun onNewRecord() {
        tv_high_score.startAnimation(AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.fade_in))
        tv_high_score.setText(bestRecord.toString())
    }

    override fun onClick(view: View?) {

        when (view) {

            // For example, in read mode with primaryKey 3 and colorNameKey 3, yes scores and no
            // ends the game; img_no applies the inverse test.
            img_yes -> if (playType == PlayType.READ_COLOR.name) if (primaryKey == colorNameKey) onScored() else gameOver() else if (primaryKey == secondaryKey) onScored() else gameOver()

            img_no -> if (playType == PlayType.READ_COLOR.name) if (primaryKey != colorNameKey) onScored() else gameOver() else if (primaryKey != secondaryKey) onScored() else gameOver()

            // Tapping the color container also replays the sound; in read mode these taps do
            // nothing.
            img_listen, container_changed ->
                if (playType == PlayType.LISTEN_COLOR.name) {
                    // Replays the current round's spoken color; soundResId is only changed by
                    // onLevelReset().
                    try {val sound = soundResId

                        MediaPlayers.firstPlayer?.stop()
                        MediaPlayers.firstPlayer?.reset()
                        MediaPlayers.firstPlayer?.release()
                        MediaPlayers.firstPlayer = null
                        MediaPlayers.firstPlayer = MediaPlayer.create(this, sound)
                        MediaPlayers.firstPlayer?.start()
                    } catch (e: Exception) { e.printStackTrace() }
                }

            img_music -> toggleMusic(img_music)
            img_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        
        // This must run before targetScore is shown.
        computeLevelTarget()
        
        tv_level.text = level.toString()
        tv_max_colors?.text = targetScore.toString()

        // Listen mode keeps the name text's layout space (INVISIBLE), while read mode removes the
        // listen button entirely (GONE).
        if (playType == PlayType.LISTEN_COLOR.name)
            tv_color_name.visibility = View.INVISIBLE
        else
            img_listen.visibility = View.GONE


        val colorsArray = resources.getStringArray(R.array.colors_array)

        val adRequest = AdRequest.Builder().build()
       
        adView.loadAd(adRequest)
        
        adView.adListener = AdVisibilityListener(adView)

        // The first round is drawn before the click listeners are attached.
        onLevelReset()

        animateVolume(img_music)
      
        setClickListeners()

        // Initial focus goes to the "no" button.
        img_no?.requestFocus()
    }

    override fun onLevelWon() {
        ConfettiLauncher.celebrate(view_celebrate)
    }

    override fun onTimerStarted() {
        // The arc reports progress to this activity only after the timer has started.
        seekArc.setOnProgressChangedListener(this@NoticeGameActivity)
    }

    override fun updateScoreView() {
        tv_score.text = score.toString()
    }

    // In untimed play the high score replaces the target count and the arc is hidden.
    override fun onTimerDisabled() {
        container_high_score?.visibility = View.VISIBLE
        container_target_colors?.visibility = View.INVISIBLE
        seekArc?.visibility = View.GONE
    }

    fun setClickListeners() {
        img_back?.setOnClickListener(this)
        img_music?.setOnClickListener(this)
        img_no?.setOnClickListener(this)
        img_yes?.setOnClickListener(this)
        img_listen?.setOnClickListener(this)
        container_changed?.setOnClickListener(this)
    }

    override fun setTimerDuration(max: Int) {
        // The arc's range mirrors the timer duration, so each onTimerTick value maps directly to
        // progress.
        seekArc.setMaxProgress(max)
    }

    override fun onTimerTick(progress: Int) {
        seekArc.setProgress(progress)
    }
}
