/*
 * Runs one level of a colour-matching game: the player taps when a drawn colour matches one of the
 * target colours picked at start. onCreate reads the level and play type from the intent, lets
 * applyLevelConfig set the goal and which slots show, tint or animate, then draws the targets.
 * Each tap goes through onClick to onCorrectAnswer or onWrongAnswer, which update the score and
 * either call prepareNextRound or end the level by starting a result activity. A handler-posted
 * ColorTimerTask is created in onResume and removed in onStop and onDestroy. Levels up to 30 end
 * on reaching the goal or on one miss; level 31 is endless, keeps a high score in shared
 * preferences and resets the score on a miss.
 */
package com.fennerex.main.ui.activity.games

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.fennerex.main.common.AppConfig
import com.fennerex.main.service.TrackForegroundService
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import app.launcher.TvAwareActivity
import app.focus.hint.ColorTimerTask
import app.ads.MediaPlayers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.practice.color.R

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_focus_colors.*

class FocusColorsActivity : TvAwareActivity(), View.OnClickListener {

    // Session best in endless mode; it changes only when a score beats both it and savedHighScore,
    // and onStop persists it.
    private var highScore = 0
    // Record read from shared preferences in onCreate; compared with highScore so a stored record
    // is not overwritten by a lower one.
    private var savedHighScore = 0
    // The current ColorTimerTask, replaced on each resume; every removeCallbacks call in this
    // class targets it.
    private var tickRunnable: Runnable? = null

    // When set, prepareNextRound draws a new random key into slot 2 each round; otherwise slot 2's
    // key is left as it was.
    var animateChange2 = false
    // Makes slot 2 visible in onCreate and draws its target; the slot is still hidden when its
    // target repeats the main target.
    private var showChange2 = false
    var animateChange3 = false
    private var showChange3 = false
    // Tint flags pick how a slot shows its colour: a tinted circle drawable as the image when set,
    // or the colour resource as background with no image when not.
    private var tintChange1 = false
    private var tintChange2 = false
    private var tintChange3 = false
    // Both interstitials are built in onResume, so as lateinit fields they must not be read before
    // the first resume.
    private lateinit var mInterstitialAdSuccess: InterstitialAd
    private lateinit var mInterstitialAdFailed: InterstitialAd

    // Raised at the start of each screen tap and lowered by both answer handlers as they begin.
    var tapPending = false

    // Target keys are picked once in onCreate; slots 2 and 3 keep 0 when their slot is not shown.
    var mainTargetKey = 0
    var change2TargetKey = 0
    var change3TargetKey = 0

    // Resource ids looked up from the keys through AppConfig.getColorResIds, used as backgrounds
    // or to fetch the tint colour.
    private var mainColorRes = 0
    private var change2ColorRes = 0
    private var change3ColorRes = 0

    private var score = 0

    // Keys drawn for the current round; slots 2 and 3 keep 0 until prepareNextRound animates them.
    var mainColorKey = 0
    var change2ColorKey = 0
    var change3ColorKey = 0

    private val baseDelayMillis = 1000
    // Ten times the base: 10 000 ms.
    private val maxDelayMillis = baseDelayMillis * 10
    val handler = Handler()

    // Per-round delay in ms, public to other classes; applyLevelConfig raises it from 3000 to 6000
    // for levels 25 to 31.
    var timerDelay = 3000L

    private var level = 1
    // Correct taps needed to pass; levels 1 and 31 keep this default of 10, though in endless mode
    // the goal check never runs.
    private var levelGoal = 10
    // Cleared only for level 31, which switches to endless play.
    private var isLevelMode = true
    // Replaced in onCreate by the i_play_type extra and forwarded with !! to both result
    // activities, so the launching intent must carry it.
    private var playType: String? = PlayType.READ_COLOR.name

    // Each animated slot gets a fresh random key, its resource id and colour, is painted in that
    // slot's tint mode and slides up. The main slot is redrawn on every call and last, after the
    // score check may force it to the target.
    fun prepareNextRound() {
        // Change1
        mainColorKey = AppConfig.getRandomColorId()

        // Change2
        if (animateChange2) {
            change2ColorKey = AppConfig.getRandomColorId()
            change2ColorRes =
                AppConfig.getColorResIds()?.get(change2ColorKey)!!
            val change2Color = ContextCompat.getColor(this, change2ColorRes)
            if (tintChange2) {
                val circle = getDrawable(AppConfig.getCircle())
                circle?.setTint(change2Color)
                img_change2?.setImageDrawable(circle)
            } else {
                img_change2.setBackgroundResource(change2ColorRes)
                img_change2?.setImageDrawable(null)
            }
            img_change2.startAnimation(
                AnimationUtils.loadAnimation(
                    AppConfig.getAppContext(),
                    R.anim.slide_up_animation
                )
            )
        }

        // Change3
        if (animateChange3) {
            change3ColorKey = AppConfig.getRandomColorId()
            change3ColorRes =
                AppConfig.getColorResIds()?.get(change3ColorKey)!!
            val change3Color = ContextCompat.getColor(this, change3ColorRes)
            if (tintChange3) {
                val circle = getDrawable(AppConfig.getCircle())
                circle?.setTint(change3Color)
                img_change3?.setImageDrawable(circle)
            } else {
                img_change3.setBackgroundResource(change3ColorRes)
                img_change3?.setImageDrawable(null)
            }
            img_change3.startAnimation(
                AnimationUtils.loadAnimation(
                    AppConfig.getAppContext(),
                    R.anim.slide_up_animation
                )
            )
        }

        // On these scores the main colour is set to the target colour
        if (score == 5 || score == 8 || score == 22 || score == 14) {
            // Example: after the fifth hit score is 5, so the main slot shows mainTargetKey and a
            // tap on it is judged correct.
            mainColorKey = mainTargetKey
        } else {
            // Any other score reshuffles AppConfig's keys instead, and the random main key drawn
            // at the top is kept.
            AppConfig.shuffleColorKeys()
        }

        // Looked up only now so the drawn colour matches the key after the override above.
        mainColorRes =
            AppConfig.getColorResIds()?.get(mainColorKey)!!
        val mainColor = ContextCompat.getColor(this, mainColorRes)
        if (tintChange1) {
            val circle = getDrawable(AppConfig.getCircle())
            circle?.setTint(mainColor)
            img_change?.setImageDrawable(circle)
        } else {
            // The image is cleared so a circle left from a tinted round does not cover the plain
            // background colour.
            img_change?.setImageDrawable(null)
            img_change.setBackgroundResource(mainColorRes)
        }
        img_change.startAnimation(
            AnimationUtils.loadAnimation(
                AppConfig.getAppContext(),
                R.anim.slide_up_animation
            )
        )

    }

    // Handles a miss: endless mode zeroes the score but keeps highScore, vibration buzzes for 150
    // ms when on, the fail sound plays, then level mode hands over to FailedLevelActivity while
    // endless mode draws the next round.
    fun onWrongAnswer() {
        tapPending = false
        if (!isLevelMode) {
            tv_score.text = "0"
            score = 0
        }

        if (AppConfig.isVibrateOn()) {
            val context = AppConfig.getAppContext()
            val vibrator = context?.getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26 on, here at amplitude 10 of 255; older devices
            // use the millisecond overload with the same 150 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        150,
                        10
                    )
                )
            } else {
                vibrator.vibrate(150)
            }
        }
        playSound(R.raw.fail)

        // In level mode, move to the failed report
        if (isLevelMode) {
            // The tick is removed before leaving so no further timer runs are posted for this
            // activity.
            handler.removeCallbacks(tickRunnable)
            val intent = Intent(this, FailedLevelActivity::class.java).apply {
                putExtra("i_play_type", playType!!)
                putExtra("i_extra_level", level)
                // The score sent is the one reached before the miss, since level mode never resets
                // it.
                putExtra("i_extra_score", score)
            }
            startActivity(intent)
            finish()
        } else {
            prepareNextRound()
        }
    }

    // Counts a hit. Example in endless mode with a saved record of 12: the 13th hit beats both
    // highScore and savedHighScore, so the label fades in showing 13. In level mode the hit that
    // makes score equal levelGoal plays the pass sound, stops the tick and opens
    // LevelSuccessActivity; any other hit plays the correct sound and draws the next round.
    fun onCorrectAnswer() {
        tapPending = false
        score++
        if (!isLevelMode) {
            // New high score in endless mode
            if (score > highScore && score > savedHighScore) {
                highScore = score
                // animates text score when it's a new highest score
                tv_high_score.startAnimation(
                    AnimationUtils.loadAnimation(
                        AppConfig.getAppContext(),
                        R.anim.fade_in
                    )
                )
                tv_high_score.text = highScore.toString()
            }
        }

        tv_score.text = score.toString()
        // Level passed
        if (isLevelMode && score == levelGoal) {
            playSound(R.raw.pass_level)

            handler.removeCallbacks(tickRunnable)

            val intent = Intent(this, LevelSuccessActivity::class.java).apply {
                putExtra("i_extra_level", level)
                putExtra("i_play_type", playType!!)
            }
            startActivity(intent)
            finish()

            // Shown only if the success interstitial finished loading since the last onResume.
            if (mInterstitialAdSuccess.isLoaded) {
                mInterstitialAdSuccess.show()
            }
        } else {
            playSound(R.raw.correct)
            prepareNextRound()
        }
    }

    // Plays one clip through the shared MediaPlayers.firstPlayer: the old player is stopped, reset
    // and released before a new one is made, so a new clip cuts off the last one.
    // MediaPlayer.create returns null on failure, which the ?. call skips; other exceptions are
    // printed and play goes on. Nothing plays when music is off.
    private fun playSound(resourceFile: Int) {
        if (AppConfig.isMusicOn()) {
            try {
                MediaPlayers.firstPlayer?.stop()
                MediaPlayers.firstPlayer?.reset()
                MediaPlayers.firstPlayer?.release()
                MediaPlayers.firstPlayer = null
                MediaPlayers.firstPlayer = MediaPlayer.create(this, resourceFile)
                MediaPlayers.firstPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_focus_colors)

        // Level defaults to 1 when the extra is absent.
        level = intent.getIntExtra("i_extra_level", 1)
        playType = intent.getStringExtra("i_play_type")
        // Must run after setContentView, since level 31 changes view visibility, and before the
        // drawing below, which reads the flags it sets.
        applyLevelConfig()

        tv_max_colors?.text = levelGoal.toString()

        resources.getStringArray(R.array.colors_array)

        savedHighScore =
            PreferenceManager.getDefaultSharedPreferences(this).getInt(FOCUS_TRACK_IDENTIFIER, 0)
        tv_high_score.text = savedHighScore.toString()

        // Pick the target colour
        mainTargetKey = AppConfig.getRandomColorId()
        val mainTargetColorRes =
            AppConfig.getColorResIds()?.get(mainTargetKey)!!
        val mainColor = ContextCompat.getColor(this, mainTargetColorRes)

        AppConfig.prepareColorKeys()
        // Slot 1 starts out showing the main target colour, painted in its tint mode.
        if (tintChange1) {
            val circle = getDrawable(AppConfig.getCircle())
            circle?.setTint(mainColor)
            img_change?.setImageDrawable(circle)
        } else {
            img_change?.setImageDrawable(null)
            img_change.setBackgroundResource(mainTargetColorRes)
        }

        if (showChange2) {
            img_change2.visibility = View.VISIBLE
            change2TargetKey = AppConfig.getRandomColorId()
            // A target equal to the main target is hidden, though its key stays set and still
            // counts in onClick.
            if (change2TargetKey == mainTargetKey) {
                img_change2.visibility = View.GONE
            }
            val change2TargetColorRes =
                AppConfig.getColorResIds()?.get(change2TargetKey)!!
            val change2Color = ContextCompat.getColor(this, change2TargetColorRes)

            if (tintChange2) {
                val circle = getDrawable(AppConfig.getCircle())
                circle?.setTint(change2Color)
                img_change2?.setImageDrawable(circle)
            } else {
                img_change2.setBackgroundResource(change2TargetColorRes)
                img_change2?.setImageDrawable(null)
            }
        }

        if (showChange3) {
            img_change3.visibility = View.VISIBLE
            change3TargetKey = AppConfig.getRandomColorId()
            // Slot 3 is hidden when it repeats either earlier target, so the targets left visible
            // are all distinct.
            if (change3TargetKey == mainTargetKey || change3TargetKey == change2TargetKey) {
                img_change3.visibility = View.GONE
            }
            val change3TargetColorRes =
                AppConfig.getColorResIds()?.get(change3TargetKey)!!
            val change3Color = ContextCompat.getColor(this, change3TargetColorRes)

            if (tintChange3) {
                val circle = getDrawable(AppConfig.getCircle())
                circle?.setTint(change3Color)
                img_change3?.setImageDrawable(circle)
            } else {
                img_change3.setBackgroundResource(change3TargetColorRes)
                img_change3?.setImageDrawable(null)
            }
        }

        img_back?.setOnClickListener(this)

        // The listener shows the banner once an ad loads and removes it from layout when a request
        // fails.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView?.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                adView.visibility = View.GONE
            }

            override fun t() {
            }

            override fun c() {
            }

            override fun e() {
            }

            override fun a() {
            }
        })
    }

    // Pauses the shared secondPlayer if it is playing and stops TrackForegroundService, which
    // onResume starts again.
    override fun onPause() {
        super.onPause()
        if (MediaPlayers.secondPlayer != null) {
            if (MediaPlayers.secondPlayer!!.isPlaying) {
                MediaPlayers.secondPlayer?.pause()
            }
        }
        stopService(Intent(this, TrackForegroundService::class.java))
    }

    // Builds fresh success and failure interstitials on every resume and starts loading them, then
    // replaces the tick task.
    override fun onResume() {
        super.onResume()
        startService(Intent(this, TrackForegroundService::class.java))

        mInterstitialAdSuccess = InterstitialAd(this)
        mInterstitialAdSuccess.setAdUnitId(getString(R.string.interstitial_level_success))
        mInterstitialAdSuccess.loadAd(AdRequest.Builder().build())

        mInterstitialAdFailed = InterstitialAd(this)
        mInterstitialAdFailed.setAdUnitId(getString(R.string.interstitial_level_failed))
        mInterstitialAdFailed.loadAd(AdRequest.Builder().build())

        // onResume runs on the UI thread, so runOnUiThread runs the task at once. Its first run
        // sees the flag as false and later runs see true. A tick still pending from before a pause
        // without a stop is removed first, so only one timer runs.
        handler.removeCallbacks(tickRunnable)
        val shouldChange2 = Ref.BooleanRef().apply { element = false }
        tickRunnable =
            ColorTimerTask(this, shouldChange2)
        runOnUiThread(tickRunnable)
        shouldChange2.element = true
    }

    // Writes highScore to preferences only in endless mode and only when it beats the stored
    // value; apply saves in the background. Removing the tick here stops the timer whenever the
    // activity leaves the screen.
    override fun onStop() {
        if (!isLevelMode) {
            // Save score for next time app is opened
            if (savedHighScore < highScore) {
                val sp = PreferenceManager.getDefaultSharedPreferences(this)
                sp.edit().putInt(FOCUS_TRACK_IDENTIFIER, highScore).apply()
            }
        }
        handler.removeCallbacks(tickRunnable)
        super.onStop()
    }

    // Turns the level number into settings. The range checks run first and the when block adds to
    // them, so a level can take flags from both: level 9 gets showChange2 (above 7), both tints
    // from 7..9 and goal 24 from 8..13. Level 7 gets the tints but no slot 2 and goal 22; level 25
    // gets slots 2 and 3, tints 1 and 2, goal 25 and the 6000 ms delay. A level above 31 matches
    // no branch and keeps the defaults.
    private fun applyLevelConfig() {
        if (level in 4..6) {
            showChange2 = true
            animateChange2 = true
        }
        if (level in 7..9) {
            if (level > 7) {
                showChange2 = true
            }
            tintChange1 = true
            tintChange2 = true
        }
        if (level in 10..13) {
            showChange2 = true
            tintChange1 = true
            tintChange2 = true
            animateChange2 = true
        }
        if (level in 25..31) {
            timerDelay = 6000
        }
        when (level) {
            // Level 1 keeps the default goal of 10.
            1 -> {
            }
            2 -> levelGoal = 12
            3 -> levelGoal = 14
            4 -> levelGoal = 16
            5 -> levelGoal = 18
            6 -> levelGoal = 20
            7 -> levelGoal = 22
            in 8..13 -> levelGoal = 24
            14 -> {
                levelGoal = 24
                showChange2 = true
                tintChange1 = true
                animateChange2 = true
            }
            15 -> {
                levelGoal = 25
                showChange2 = true
                tintChange2 = true
                animateChange2 = true
            }
            16 -> {
                levelGoal = 25
                animateChange2 = true
                animateChange3 = true
            }
            17 -> {
                levelGoal = 25
                tintChange1 = true
                animateChange2 = true
                animateChange3 = true
            }
            18 -> {
                levelGoal = 25
                tintChange2 = true
                animateChange2 = true
                animateChange3 = true
            }
            19 -> {
                levelGoal = 25
                showChange2 = true
                animateChange2 = true
                animateChange3 = true
            }
            20 -> {
                levelGoal = 25
                showChange2 = true
                tintChange2 = true
                animateChange2 = true
                animateChange3 = true
            }
            21 -> {
                levelGoal = 25
                showChange2 = true
                tintChange1 = true
                tintChange2 = true
                animateChange2 = true
                animateChange3 = true
            }
            22 -> {
                levelGoal = 25
                showChange2 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
                animateChange2 = true
                animateChange3 = true
            }
            23 -> {
                levelGoal = 25
                showChange2 = true
                tintChange1 = true
                tintChange3 = true
                animateChange2 = true
                animateChange3 = true
            }
            24 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
            }
            25 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
            }
            26 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
            }
            27 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange3 = true
                animateChange2 = true
            }
            28 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
                animateChange2 = true
            }
            29 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
                animateChange3 = true
            }
            30 -> {
                levelGoal = 25
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
                animateChange2 = true
                animateChange3 = true
            }
            31 -> {
                // Endless mode: levelGoal stays 10 but is never checked, the high-score box is
                // shown and the target box hidden.
                isLevelMode = false
                showChange2 = true
                showChange3 = true
                tintChange1 = true
                tintChange2 = true
                tintChange3 = true
                animateChange2 = true
                animateChange3 = true
                container_high_score.visibility = View.VISIBLE
                container_target_colors.visibility = View.GONE
            }
        }
    }

    // Judges a tap on the screen or the tap-here view: it is correct when any listed pair of shown
    // key and target key match. The != 0 guards stop a slot never drawn, whose key is still 0,
    // from matching a target key that is also 0. Example: slot 2 shows key 4 and change3TargetKey
    // is 4, so onCorrectAnswer runs.
    override fun onClick(v: View) {
        when (v) {
            main_container, tv_tab_here -> {
                tapPending = true
                if (
                    mainColorKey == mainTargetKey ||
                    mainColorKey != 0 && mainColorKey == change2TargetKey ||
                    mainColorKey != 0 && mainColorKey == change3TargetKey ||
                    change2ColorKey != 0 && change2ColorKey == change2TargetKey ||
                    change2ColorKey != 0 && change2ColorKey == change3TargetKey ||
                    change3ColorKey != 0 && change3ColorKey == mainTargetKey ||
                    change3ColorKey != 0 && change3ColorKey == change2TargetKey ||
                    change3ColorKey != 0 && change3ColorKey == change3TargetKey ||
                    change2ColorKey == mainTargetKey
                ) {
                    onCorrectAnswer()
                } else {
                    onWrongAnswer()
                }
            }
            // The back view only finishes; onStop then saves any endless high score and removes
            // the tick.
            img_back -> finish()
        }
    }

    // The "tap here" button stands in for a touch on the whole screen where there is none, on a TV.
    fun shouldShowTapHere() = isTelevision

    fun isGameFinished() = isFinishing

    // Looks the view up with findViewById on each call; it keeps no cache of its own.
    fun findCachedViewById(id: Int): View? = findViewById(id)

    // Removes the tick again only in level mode; onStop has normally removed it already.
    override fun onDestroy() {
        super.onDestroy()
        if (isLevelMode) {
            handler.removeCallbacks(tickRunnable)
        }
    }

    companion object {
        /**
         * Preference key read in onCreate and written in onStop, holding the endless-mode record.
         */
        private const val FOCUS_TRACK_IDENTIFIER = "saved_focus_high_score"
    }
}
