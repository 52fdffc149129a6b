/*
 * Runs a memory game in which each round shows a colored image and plays a sound, and the player
 * taps yes if the color matches the previous one and no otherwise. onLevelReset picks the next
 * color index into currentTarget, resolves its color and sound resources, and redraws the image.
 * refreshHud copies currentTarget into selectedColor, so the next answer is judged against it.
 * onClick handles the start tap, the answers, the music toggle and the back button. The other
 * overrides answer BaseGameActivity hooks by updating views, driving the arc timer and storing the
 * best score in shared preferences.
 */
package com.fennerex.main.ui.activity.games

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.ads.AdVisibilityListener
import app.ads.ConfettiLauncher
import app.ads.HideViewTask
import app.ads.MediaPlayers
import app.callbacks.PlaybackCallbacks
import app.launcher.BaseGameActivity
import app.res.IdRes

import androidx.core.content.ContextCompat
import app.arcseekbar.ProgressListener

import com.fennerex.main.common.AppConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.practice.color.R

import nl.dionsegijn.konfetti.KonfettiView

class RememberLastGameActivity : BaseGameActivity(), View.OnClickListener, ProgressListener, PlaybackCallbacks {

    /**
     * Index of the color shown now, used to look up both the color resource and the sound
     * resource.
     */
    private var currentTarget = 0
    /**
     * Index of the previously shown color. The answers in onClick are judged against it.
     */
    private var selectedColor = 0
    private var colorId: Int = 0
    /**
     * Chooses a random shape instead of the cloud icon. Only computeLevelTarget sets it, and
     * nothing here sets it back to false.
     */
    private var colorTintEnabled = false
    private var soundId: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remember_last_game)

        AppConfig.initDrawableResIds()

        resources.getStringArray(R.array.colors_array)
        val mAdView = findViewById<AdView>(IdRes.adView)
        mAdView.loadAd(AdRequest.Builder().build())
        mAdView.setAdListener(AdVisibilityListener(mAdView))

        // This random start value is replaced on the start tap, when refreshHud copies in the
        // color from the first onLevelReset.
        selectedColor = AppConfig.getRandomColorId()

        // Runs before the level and target texts are filled in, so it can enable shapes (level
        // above 3) before the first image is drawn at onLevelReset.
        computeLevelTarget()

        findViewById<TextView>(IdRes.tv_level).text = level.toString()

        findViewById<TextView>(IdRes.tv_max_colors)
            ?.text = targetScore.toString()

        // Draws and sounds the first color before the player taps start; that color becomes
        // selectedColor on the start tap.
        onLevelReset()

        val imgMusic = findViewById<ImageView>(IdRes.img_music)
        animateVolume(imgMusic)
        bindClickListeners()
        findViewById<TextView>(IdRes.tv_start).requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // A new interstitial is created and loaded on every resume.
        mInterstitialAdSuccess = InterstitialAd(this)
        mInterstitialAdSuccess.adUnitId = getString(R.string.interstitial_remember_last_screen)
        mInterstitialAdSuccess.loadAd(AdRequest.Builder().build())
    }

    override fun onLevelReset() {
        val nextTarget = AppConfig.getRandomColorId()
        currentTarget = nextTarget

        // at these scores the previous color is shown again
        val nextColor = when {
             // When the score falls in one of these ranges, the shown color is
             // forced to equal selectedColor, so "yes" becomes the correct answer. Outside them a
             // fresh target is drawn, which may or may not repeat the previous color.
             score in 5..8 -> selectedColor
             score in 10..12 -> selectedColor
             score in 20..24 -> selectedColor
             score in 34..39 -> selectedColor
             score in 56..60 -> selectedColor
             score == 88 -> selectedColor
             else -> AppConfig.getRandomColorId()
         }

        currentTarget = nextColor
        // The !! throws if the chosen index has no color resource; the same holds for the sound
        // lookup below.
        colorId = AppConfig.getColorResIds()?.get(currentTarget)!!
        soundId = AppConfig.getRawResIds()[currentTarget]!!
        val tintColor = ContextCompat.getColor(this, colorId)

        // The fixed cue plays first, then the shared third player is stopped, released and rebuilt
        // for this color's sound. Releasing first keeps one player alive across rounds. A failure
        // here is only logged, so the image still updates.
        playSound(R.raw.correct)
        val soundRes = soundId
        try {
            MediaPlayers.thirdPlayer?.stop()
            MediaPlayers.thirdPlayer?.reset()
            MediaPlayers.thirdPlayer?.release()
            MediaPlayers.thirdPlayer = null
            MediaPlayers.thirdPlayer = MediaPlayer.create(this, soundRes)
            MediaPlayers.thirdPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With tint enabled, a random shape is tinted. Otherwise the cloud icon is used. Both
        // paths then get the round's color below.
        var drawableForTint: Drawable? = getDrawable(AppConfig.getRandomDrawableId())

        if(colorTintEnabled){
            drawableForTint?.setTint(tintColor)
            findViewById<ImageView>(IdRes.view_change_color)?.setImageDrawable(drawableForTint)
        } else {
            drawableForTint = getDrawable(R.drawable.ic_cloud_black_96dp)
        }

        drawableForTint?.setTint(tintColor)
        findViewById<ImageView>(IdRes.view_change_color)?.setImageDrawable(drawableForTint)

        findViewById<ImageView>(IdRes.view_change_color)!!.startAnimation(AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.slide_up_animation))
    }

    override fun onClick(view: View?) {
        // Views are matched by identity against fresh findViewById results. Tapping either start
        // or the background begins the game.
        if (view === findViewById<TextView>(IdRes.tv_start) || view === findViewById<RelativeLayout>(IdRes.main_container)) {
            // The current color becomes the one to remember before onLevelReset draws the next
            // one, so the first answer compares these two.
            refreshHud()
            onLevelReset()
            findViewById<ImageView>(IdRes.img_no)!!.visibility = View.VISIBLE
            findViewById<ImageView>(IdRes.img_yes)!!.visibility = View.VISIBLE
            findViewById<ImageView>(IdRes.img_yes).requestFocus()

            val startView = findViewById<View>(IdRes.tv_start)

            val fadeOut = AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.fade_out)

            val handler = Handler()
            // The start view fades out now and is hidden after 1000 ms, once the fade has had time
            // to play.
            handler.postDelayed(HideViewTask(startView), 1000)
            startView.startAnimation(fadeOut)

            // Clearing both listeners makes the start branch run only once per activity.
            findViewById<RelativeLayout>(IdRes.main_container).setOnClickListener(null)
            findViewById<TextView>(IdRes.tv_start).setOnClickListener(null)

            return
        }

        if (view === findViewById<ImageView>(IdRes.img_no)) {
            // "No" is right when the colors differ. For example, with selectedColor 3 and
            // currentTarget 5 this scores; with both at 3 it ends the game.
            if (currentTarget != selectedColor) {
                onScored()
                return
            }
            gameOver()
        } else if (view === findViewById<ImageView>(IdRes.img_yes)) {
            // "Yes" is right only when the shown index equals the remembered one.
            if (currentTarget == selectedColor) {
                onScored()
                return
            }
            gameOver()
        } else if (view === findViewById<ImageView>(IdRes.img_music)) {
            // toggle sound
            toggleMusic(findViewById<ImageView>(IdRes.img_music))
        }else if (view == findViewById<ImageView>(IdRes.img_back)) {
            finish()
        }
    }

    override fun onNewRecord() {
        findViewById<TextView>(IdRes.tv_high_score)!!.startAnimation(AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.fade_in))

        findViewById<TextView>(IdRes.tv_high_score)!!.text = bestRecord.toString()
    }

    override fun updateScoreView() {
        findViewById<TextView>(IdRes.tv_score)!!.text = score.toString()
    }
    override fun refreshHud() {
        // Copies the shown color into the color to remember for the next comparison.
        selectedColor = currentTarget
    }
    override fun onLevelStart() {
        // The key must match the one written in onLevelPause. The value is 0 when nothing has
        // been saved yet.
        lastRecord = PreferenceManager.getDefaultSharedPreferences(this).getInt("saved_remember_last_high_score", 0)
    }
    override fun onLevelPause() {
        // Writes under the same key that onLevelStart reads, so the best score carries over to
        // later sessions.
        val highScore = bestRecord
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putInt("saved_remember_last_high_score", highScore)
                .apply()
    }
    override fun onTimerStarted() {
        // Registers this activity as the arc's progress listener once the timer starts.
        findViewById<ArcSeekBar>(IdRes.seekArc).setOnProgressChangedListener(this)
    }

    override fun onTimerDisabled() {
        // Without a timer, the high score panel is shown and the target count and arc are hidden.
        findViewById<LinearLayout>(IdRes.container_high_score)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(IdRes.container_target_colors)?.visibility = View.INVISIBLE
        findViewById<ArcSeekBar>(IdRes.seekArc).visibility = View.GONE
    }

    override fun onLevelWon() {
        val viewKonfetti = findViewById<KonfettiView>(IdRes.view_celebrate)
        ConfettiLauncher.celebrate(viewKonfetti)
    }
    override fun computeLevelTarget() {
        super.computeLevelTarget()
        // For example, level 4 turns on shapes, while levels 1 to 3 keep the cloud icon.
        if (level > 3) {
            colorTintEnabled = true
        }
    }
    fun bindClickListeners() {
        findViewById<ImageView>(IdRes.img_back)?.setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_music)?.setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_no)?.setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_yes)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_start)?.setOnClickListener(this)
        findViewById<RelativeLayout>(IdRes.main_container)?.setOnClickListener(this)
        // container_changed is registered too, but onClick has no branch for it, so its taps do
        // nothing.
        findViewById<RelativeLayout>(IdRes.container_changed)?.setOnClickListener(this)
    }
    override fun setTimerDuration(max: Int) {
        // Sets the arc's range; onTimerTick then moves the arc within it.
        findViewById<ArcSeekBar>(IdRes.seekArc).setMaxProgress(max)
    }
    override fun onTimerTick(progress: Int) {
        findViewById<ArcSeekBar>(IdRes.seekArc).setProgress(progress)
    }
}
