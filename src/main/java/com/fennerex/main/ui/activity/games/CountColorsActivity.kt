/*
 * Runs a counting round: onLevelReset draws a random color key and a random count, tints a cloud
 * image with that color and shows the count. Each drum tap then goes through onClick to
 * handleDrumHit with that drum's fixed color key and sound. Taps on the target color advance
 * currentCount until it equals targetCount, which calls onScored and restarts counting at 1; a tap
 * on any other color calls gameOver. The remaining overrides move the timer's arc seek bar,
 * refresh the score and record views, and keep the best count in default shared preferences under
 * one key.
 */
package com.fennerex.main.ui.activity.games

import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ads.AdVisibilityListener
import app.ads.ConfettiLauncher
import app.ads.MediaPlayers
import app.launcher.BaseGameActivity
import app.callbacks.PlaybackCallbacks

import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.marcinmoskala.arcseekbar.ArcSeekBar
import app.arcseekbar.ProgressListener
import com.practice.color.R

import effects.animation.ClickAnimator

import nl.dionsegijn.konfetti.KonfettiView

class CountColorsActivity : BaseGameActivity(), View.OnClickListener,
    PlaybackCallbacks,
    ProgressListener {


    /**
     * Cleared from level 16 on by computeLevelTarget, which hides the running tap count for the whole game.
     */
    private var showColorCounts = true
    /**
     * Sound played by the listen button. onLevelReset looks it up in the raw resource list at
     * index targetCount.
     */
    private var countSoundId: Int = 0
    private var colorTxtKey: Int = 0
    /**
     * Color key the player must tap this round. handleDrumHit compares it against the fixed key
     * each drum passes in.
     */
    private var targetColorKey = 0
    /**
     * Number of taps on the target color needed to score. The same random value also serves as the
     * index into the raw resource list for countSoundId.
     */
    private var targetCount = 0
    private var colorValue: Int = 0
    /**
     * Number the next correct tap stands for. It starts at 1, so the scoring tap is the one where
     * it equals targetCount.
     */
    private var currentCount = 1


    /**
     * Picks the next round. The running count is hidden and restarted at 1 before new keys are
     * drawn, so a count left over from the last round never shows against the new target.
     */
    override fun onLevelReset() {

        val tvCountColor = findViewById<TextView>(R.id.tv_color_counts)
        tvCountColor.visibility = View.INVISIBLE
        currentCount = 1

        // Each id from AppConfig is used as a key into its matching resource list. If one of those
        // lists is null, the !! on the lines below throws a NullPointerException.
        targetColorKey = AppConfig.getRandomColorId()
        targetCount = AppConfig.getRandomRawId()
        colorTxtKey = AppConfig.getRandomStringId()
        colorValue = AppConfig.getColorResIds()?.get(targetColorKey)!!
        countSoundId = AppConfig.getRawResIds()?.get(targetCount)!!

        val colorName = AppConfig.getStringResIds()?.get(colorTxtKey)!!
        getString(colorName)

        // The one resolved color tints both the color-name text and the cloud drawable, so the two
        // always match.
        val color = ContextCompat.getColor(this, colorValue)
        val tvColorName = findViewById<TextView>(R.id.tv_color_name)
        tvColorName?.setTextColor(color)

        val tvColorCount = findViewById<TextView>(R.id.tv_color_name)
        tvColorCount?.text = targetCount.toString()
        playSound(R.raw.correct)

        // getDrawable may return null, so the tint and the image are set through safe calls.
        val drawable = getDrawable(R.drawable.ic_cloud_black_96dp)
        drawable?.setTint(color)
        val viewChangeColor = findViewById<ImageView>(R.id.view_change_color)
        viewChangeColor?.setImageDrawable(drawable)

        viewChangeColor.startAnimation(
            AnimationUtils.loadAnimation(
                AppConfig.getAppContext(),
                R.anim.slide_up_animation
            )
        )


    }

    /**
     * Restaura récord de conteo en shared prefs
     */
    override fun onLevelStart() {
        // Same key as onLevelPause. Falls back to 0 when no record has been saved yet.
        lastRecord =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("saved_count_colors_high_score", 0)
    }

    /**
     * Salva récord de conteo en Shared prefs
     */
    override fun onLevelPause() {
        // apply writes in the background and returns without waiting for the disk. onLevelStart
        // later reads this key back into lastRecord.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putInt("saved_count_colors_high_score", bestRecord)
            .apply()
    }

    /**
     * Actualiza vista de récord de conteo
     */
    override fun onNewRecord() {
        val tvHighScore = findViewById<TextView>(R.id.tv_high_score)
        tvHighScore.startAnimation(
            AnimationUtils.loadAnimation(
                AppConfig.getAppContext(),
                R.anim.fade_in
            )
        )
        findViewById<TextView>(R.id.tv_high_score).text = bestRecord.toString()
    }



    /**
     * Plays the tapped drum's sound, then judges the tap. For example, with targetCount 3 the
     * first matching tap shows 1 and moves currentCount to 2, and the second shows 2 and moves it
     * to 3. The third tap equals targetCount and scores. A tap of any other color ends the game at
     * once, whatever the count.
     */
    private fun handleDrumHit(colorKey: Int, soundId: Int) {
        try {
            // The previous player is stopped and released before a new one is made, so only one
            // drum sound plays at a time. MediaPlayer.create returns null when the sound cannot be
            // prepared, and the safe call then skips start.
            MediaPlayers.thirdPlayer?.stop()
            MediaPlayers.thirdPlayer?.reset()
            MediaPlayers.thirdPlayer?.release()
            MediaPlayers.thirdPlayer = null
            MediaPlayers.thirdPlayer = MediaPlayer.create(
                this,
                soundId,
            )
            MediaPlayers.thirdPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Scoring runs whether or not playback failed, because exceptions in the sound block are
        // caught and only logged.
        if (targetColorKey == colorKey) {
            if (currentCount == targetCount) {
                onScored()
                findViewById<TextView>(R.id.tv_color_counts).visibility =
                    View.INVISIBLE
                // Reset after onScored so the next round counts from 1 again.
                currentCount = 1
            } else {
                // From level 16 on, showColorCounts is false, so the count view stays hidden and
                // the player must count silently. currentCount still advances either way.
                if (showColorCounts) {
                    findViewById<TextView>(R.id.tv_color_counts).text = currentCount.toString()
                    findViewById<TextView>(R.id.tv_color_counts).visibility = View.VISIBLE
                }
                currentCount++
            }
        } else {
            gameOver()
        }
    }


    /**
     * Matches the tapped view against a fresh findViewById lookup for each branch. Each drum
     * passes a fixed color key from 1 to 10 and its own sound. Red and pink share drum2, and
     * orange and violet share drum3, so the color key alone decides the outcome. A round can only
     * be won when targetColorKey is one of these keys.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<RelativeLayout>(R.id.img_drum_black) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_black)
                )
                handleDrumHit(3, R.raw.drum1)
            }

            findViewById<RelativeLayout>(R.id.img_drum_red) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_red)
                )
                handleDrumHit(1, R.raw.drum2)

            }

            findViewById<ImageView>(R.id.img_drum_orange) -> {
                ClickAnimator.animate(
                    findViewById<ImageView>(R.id.img_drum_orange)
                )
                handleDrumHit(8, R.raw.drum3)

            }

            findViewById<ImageView>(R.id.img_drum_brown) -> {
                ClickAnimator.animate(
                    findViewById<ImageView>(R.id.img_drum_brown)
                )
                handleDrumHit(10, R.raw.drum4)

            }

            findViewById<ImageView>(R.id.img_drum_blue) -> {
                ClickAnimator.animate(
                    findViewById<ImageView>(R.id.img_drum_blue)
                )
                handleDrumHit(2, R.raw.drum5)

            }

            findViewById<RelativeLayout>(R.id.img_drum_yellow) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_yellow)
                )
                handleDrumHit(6, R.raw.drum6)

            }

            findViewById<ImageView>(R.id.img_drum_gray) -> {
                ClickAnimator.animate(
                    findViewById<ImageView>(R.id.img_drum_gray)
                )
                handleDrumHit(4, R.raw.drum7)

            }

            findViewById<RelativeLayout>(R.id.img_drum_green) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_green)
                )
                handleDrumHit(9, R.raw.drum8)

            }

            findViewById<RelativeLayout>(R.id.img_drum_pink) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_pink)
                )
                handleDrumHit(5, R.raw.drum2)

            }

            findViewById<RelativeLayout>(R.id.img_drum_violte) -> {
                ClickAnimator.animate(
                    findViewById<RelativeLayout>(R.id.img_drum_violte)
                )
                handleDrumHit(7, R.raw.drum3)

            }


            findViewById<ImageView>(R.id.img_listen),
            findViewById<RelativeLayout>(R.id.container_changed)
            -> {
                // The target-count sound plays only in the LISTEN_COLOR play mode; in any other
                // mode these taps do nothing. It uses firstPlayer, which handleDrumHit never
                // touches, so a drum tap does not cut it off.
                if (playType == PlayType.LISTEN_COLOR.name) {
                    try {
                        MediaPlayers.firstPlayer?.stop()
                        MediaPlayers.firstPlayer?.reset()
                        MediaPlayers.firstPlayer?.release()
                        MediaPlayers.firstPlayer = null
                        MediaPlayers.firstPlayer = MediaPlayer.create(
                            this,
                            countSoundId,
                        )
                        MediaPlayers.firstPlayer?.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            findViewById<ImageView>(R.id.img_music) -> {
                toggleMusic(findViewById<ImageView>(R.id.img_music))

            }

            findViewById<ImageView>(R.id.img_back) -> finish()
        }
    }

    /**
     * computeLevelTarget runs before targetScore and level are shown, and it also sets
     * showColorCounts for the level. onLevelReset sets up the first round before
     * setupClickListeners, so no drum can be tapped while targetColorKey and targetCount still
     * hold their zero defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_count_colors)
        computeLevelTarget()
        findViewById<TextView>(R.id.tv_max_colors)?.text = targetScore.toString()
        findViewById<TextView>(R.id.tv_level)?.text = level.toString()
        val colorNames = resources.getStringArray(R.array.colors_array)
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = AdVisibilityListener(adView)
        onLevelReset()
        setupClickListeners()
        animateVolume(findViewById<ImageView>(R.id.img_music))
    }

    override fun onLevelWon() {
        ConfettiLauncher.celebrate(
            findViewById<KonfettiView>(
                R.id.view_celebrate
            )
        )
    }

    /**
     * Sets the arc's maximum. onTimerTick then moves its progress within that range.
     */
    override fun setTimerDuration(i: Int) {
        findViewById<ArcSeekBar>(R.id.seekArc)
            .setMaxProgress(i)
    }

    override fun onTimerTick(i: Int) {
        findViewById<ArcSeekBar>(R.id.seekArc)
            .setProgress(i)
    }

    /**
     * This activity becomes the arc's progress listener only once the timer starts, not at
     * creation.
     */
    override fun onTimerStarted() {
        findViewById<ArcSeekBar>(R.id.seekArc)
            .setOnProgressChangedListener(this)
    }

    override fun updateScoreView() {
        findViewById<TextView>(R.id.tv_score)
            .text = score.toString()
    }

    /**
     * With no timer, the high-score panel takes the place of the target-colors panel. INVISIBLE
     * keeps the hidden panel's space in the layout.
     */
    override fun onTimerDisabled() {
        findViewById<LinearLayout>(R.id.container_high_score)
            .visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.container_target_colors)
            .visibility = View.INVISIBLE
    }

    override fun computeLevelTarget() {
        if (level > 15) showColorCounts = false
        super.computeLevelTarget()
    }

    /**
     * Hides the running count before the base scoring runs. handleDrumHit hides it again and
     * resets currentCount afterwards.
     */
    override fun onScored() {
        findViewById<TextView>(R.id.tv_color_counts)
            .visibility =
            View.INVISIBLE
        super.onScored()
    }

    /**
     * Each listener is set through a safe call, so a view missing from the layout is skipped. A
     * registered view with no matching branch in onClick is ignored, because the when has no else.
     */
    fun setupClickListeners() {
        findViewById<ImageView>(R.id.img_music)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_listen)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_black)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_drum_blue)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_red)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_drum_brown)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_pink)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_yellow)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_drum_gray)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_green)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_drum_orange)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.img_drum_violte)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.container_changed)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back)?.setOnClickListener(this)
    }

}
