/*
 * Base activity for a color game that holds level, score and record state, runs a tick timer on a
 * Handler, and decides wins, losses and continues. Subclasses draw the game through the abstract
 * hooks; without a call to computeLevelTarget before startTimer, the defaults (target 10, limit
 * 200000) apply. onResume starts the music service, loads two interstitials and a rewarded ad, and
 * starts the timer for four play types, while onStop and onDestroy remove the tick. A timed loss
 * opens FailedLevelActivity, or a ContinueDialog once the rewarded ad has loaded;
 * onPlaybackContinue plays that ad, and onPlaybackStop opens the failed screen. Untimed play never
 * ends on a loss; it tracks records instead.
 */
package app.launcher

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.widget.ImageView

import app.ads.MediaPlayers
import app.arcseekbar.ProgressListener
import app.callbacks.PlaybackCallbacks
import app.ui.dialog.ContinueDialog

import com.fennerex.main.common.AppConfig
import com.fennerex.main.service.TrackForegroundService
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.practice.color.R

@Suppress("DEPRECATION")
abstract class BaseGameActivity : TvAwareActivity(), PlaybackCallbacks,
    ProgressListener {
    /**
     * Highest score of untimed play here: onPostCreate seeds it from lastRecord, onScored raises
     * it, and onStop compares it with lastRecord.
     */
    var bestRecord = 0
        private set
    private var rewardedAd: RewardedAd? = null
    lateinit var mInterstitialAdSuccess: InterstitialAd
    private lateinit var mInterstitialAdFailed: InterstitialAd
    lateinit var playType: String
        private set
    /**
     * Set only by the rewarded ad load result in onResume; gameOver tries the continue dialog only
     * while it is true.
     */
    var useDialog: Boolean = false
    var level = 1
        private set
    var score = 0
        private set
    var lastRecord = 0
    /**
     * Exact score that wins a timed level, compared with == in onScored; computeLevelTarget raises
     * it per level, e.g. 20 on level 2.
     */
    var targetScore = 10
    /**
     * Reward amount from the last rewarded ad; onPlaybackContinue zeroes it so onRewardedAdClosed
     * can tell whether a reward was earned.
     */
    var extraScore = 0
    /**
     * Cleared by computeLevelTarget on level 21; it switches every later decision between timed
     * play and untimed record play.
     */
    var timerEnabled = true
    private var volumeAnimation: AnimationDrawable? = null
    private var timerRunnable: Runnable? = null
    /**
     * Replaced by startTimer for each new timer; the tick runnable reposts itself on whichever
     * handler is current.
     */
    var handler = Handler()
        private set
    /**
     * Grows by 1000 each tick and is not reset by startTimer, so a timer restarted in onResume
     * continues where onStop left it; only a rewarded continue sets it back to 0.
     */
    private var elapsedMillis: Int = 0
    private val millisPerSecond = 1000
    /**
     * tickMillis is 10000, so ticks repeat every tickMillis / 100 = 100 ms; levelTimeMillis is
     * 600000.
     */
    private val tickMillis: Int = millisPerSecond * 10
    private val bonusTimeMillis: Int = tickMillis * 10
    val levelTimeMillis: Int = tickMillis * 60
    /**
     * Limit passed to setTimerDuration and matched in onProgressChanged; the default 600000 / 3 =
     * 200000 is reached after 200 ticks, about 20 s, and level 1 and levels past 21 keep it.
     */
    private var warningTimeMillis: Int = levelTimeMillis / 3

    // Set up play without a timer.
    protected abstract fun onLevelStart()

    // Continue play after a score change or a reset.
    protected abstract fun onLevelReset()

    // Called when the level goal is reached.
    protected abstract fun onLevelWon()

    // Called on stop when a new best record was set.
    protected abstract fun onLevelPause()

    // Called on each timer tick with the elapsed time.
    protected abstract fun onTimerTick(elapsedMillis: Int)

    // Set the level time limit.
    protected abstract fun setTimerDuration(timeMillis: Int)

    // Show the current best record.
    protected abstract fun onNewRecord()

    // Called after a new timer has started.
    protected abstract fun onTimerStarted()

    // Called to update score visuals.
    abstract fun updateScoreView()

    // Called after each score change or failure. Default no-op.
    protected open fun refreshHud() {}

    // Called when play runs without a timer.
    abstract fun onTimerDisabled()

    // Recalculate level target scores and time limits.
    protected open fun computeLevelTarget() {
        // Levels 2 to 20 each set both target and limit, e.g. level 6: target 60, limit 600000 +
        // 300000 = 900000; level 10: 600000 * 1.7 = 1020000. Unlisted levels keep the current
        // values, and level 21 turns the timer off instead, leaving the target unchanged.
        when (level) {
            2 -> {
                targetScore = 20
                warningTimeMillis = levelTimeMillis / 2
            }
            3 -> {
                targetScore = 30
                warningTimeMillis = levelTimeMillis / 1
            }
            4 -> {
                targetScore = 40
                warningTimeMillis = levelTimeMillis / 1
            }
            5 -> {
                targetScore = 50
                warningTimeMillis = (levelTimeMillis * 1.2).toInt()
            }
            6 -> {
                targetScore = 60
                warningTimeMillis = levelTimeMillis + (levelTimeMillis / 2)
            }
            7 -> {
                targetScore = 65
                warningTimeMillis = levelTimeMillis + (levelTimeMillis / 2)
            }
            8 -> {
                targetScore = 70
                warningTimeMillis = levelTimeMillis + (levelTimeMillis / 2)
            }
            9 -> {
                targetScore = 75
                warningTimeMillis = levelTimeMillis + (levelTimeMillis / 2)
            }
            10 -> {
                targetScore = 80
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            11 -> {
                targetScore = 85
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            12 -> {
                targetScore = 90
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            13 -> {
                targetScore = 90
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            14 -> {
                targetScore = 95
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            15 -> {
                targetScore = 100
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            16 -> {
                targetScore = 105
                warningTimeMillis = (levelTimeMillis * 1.7).toInt()
            }
            17 -> {
                targetScore = 115
                warningTimeMillis = levelTimeMillis + levelTimeMillis
            }
            18 -> {
                targetScore = 120
                warningTimeMillis = levelTimeMillis + levelTimeMillis
            }
            19 -> {
                targetScore = 125
                warningTimeMillis = levelTimeMillis + levelTimeMillis
            }
            20 -> {
                targetScore = 135
                warningTimeMillis = levelTimeMillis + levelTimeMillis
            }
            21 -> {
                timerEnabled = false
                onTimerDisabled()
            }
        }
    }

    // Start level timer, or report that play runs without a timer.
    protected open fun startTimer() {
        if (timerEnabled) {
            // Sends the current limit first, so the level's values must already be computed.
            setTimerDuration(warningTimeMillis)
            // Removing the old runnable before the handler is replaced keeps one tick chain;
            // otherwise the old chain would keep posting and elapsed time would grow twice as
            // fast.
            handler.removeCallbacks(timerRunnable)
            // Handler() binds to the calling thread's looper; onResume calls this on the main
            // thread.
            handler = Handler()
            timerRunnable = object : Runnable {
                override fun run() {
                    // Each run adds 1000 and reposts after 100 ms, so reported time advances ten
                    // times faster than the wall clock.
                    elapsedMillis += (millisPerSecond)
                    onTimerTick(elapsedMillis)
                    handler.postDelayed(this, (tickMillis / 100).toLong())
                }
            }
            // runOnUiThread runs the first tick at once when already on the main thread, otherwise
            // posts it.
            runOnUiThread(timerRunnable)
            onTimerStarted()
        } else {
            onTimerDisabled()
        }
    }

    // Called when the level is lost.
    protected open fun gameOver() {
        // Vibrates for 150 ms only when vibration is on, at amplitude 10 of 255 on API 26 and
        // later.
        if (AppConfig.vibrateOn) {
            (AppConfig.getAppContext()?.getSystemService(VIBRATOR_SERVICE) as Vibrator).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(
                        VibrationEffect.createOneShot(
                            150,
                            10
                        )
                    )
                } else {
                    vibrate(150)
                }
            }
        }
        playSound(R.raw.fail)
        refreshHud()
        // A timed loss stops the tick and ends the level; an untimed one only zeroes the score,
        // and play carries on.
        if (timerEnabled) {
            handler.removeCallbacks(timerRunnable)
            // The continue dialog is tried only after a rewarded ad has loaded.
            if (useDialog) {
                val continueDialog = ContinueDialog()
                try {
                    // Nothing is shown while the activity is finishing; an exception is printed
                    // and the failed screen opens instead.
                    if (packageManager != null && !isFinishing) {
                        val ft = supportFragmentManager.beginTransaction()
                        // Any dialog still shown under the same tag is removed in the same
                        // transaction, so two never stack.
                        val prev = supportFragmentManager.findFragmentByTag("dialogFrag")
                        if (prev != null) {
                            ft.remove(prev)
                        }
                        ft.addToBackStack(null)
                        // Not cancelable, so back or outside taps cannot dismiss it.
                        continueDialog.isCancelable = false
                        continueDialog.show(ft, "dialogFrag")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Without the dialog the level ends as it would on No.
                    onPlaybackStop()
                }
                // Cleared even when the dialog failed, so the next loss here opens the failed
                // screen unless onResume reloads the ad.
                useDialog = false
            } else {
                // Open failed activity.
                val levelNumber = level
                val scoreInt = score
                val playTypeInt = playType
                // Level, score and play type go as extras; the activity finishes, then the
                // interstitial shows only if it has loaded since onResume.
                Intent(this, FailedLevelActivity::class.java).run {
                    putExtra("i_play_type", playTypeInt)
                    putExtra("i_extra_level", levelNumber)
                    putExtra("i_extra_score", scoreInt)
                    startActivity(this)
                    finish()
                    if (mInterstitialAdFailed.isLoaded) {
                        mInterstitialAdFailed.show()
                    }
                }
            }
        } else {
            score = 0
            onLevelReset()
            updateScoreView()
        }
    }

    // Increment score and reach target goals to win each level.
    protected open fun onScored() {
        score++
        updateScoreView()
        refreshHud()
        if (timerEnabled) {
            // A win needs score to equal targetScore exactly; the return skips onLevelReset
            // because the activity is finishing.
            if (score == targetScore) {
                playSound(R.raw.pass_level)
                onLevelWon()
                handler.removeCallbacks(timerRunnable)
                // Open level success activity.
                val levelNumber = level
                val playTypeInt = playType
                // The success screen gets the level and play type but no score.
                Intent(this, LevelSuccessActivity::class.java).run {
                    putExtra("i_extra_level", levelNumber)
                    putExtra("i_play_type", playTypeInt)
                    startActivity(this)
                    finish()
                    if (mInterstitialAdSuccess.isLoaded) {
                        mInterstitialAdSuccess.show()
                    }
                }
                return
            }
        } else {
            // A score is a record only when it beats both the session best and the saved record,
            // e.g. lastRecord 12 gives bestRecord 12, so score 13 is a record and, being over 10,
            // also calls onLevelWon.
            if (score > bestRecord && score > lastRecord) {
                bestRecord = score
                onNewRecord()
                if (score > 10) {
                    onLevelWon()
                }
            }
        }
        // Runs after every untimed score and after every timed score that does not win.
        onLevelReset()
    }

    // Toggle music on or off and update the volume icon.
    fun toggleMusic(img_music: ImageView) {
        AppConfig.musicOn = !AppConfig.musicOn
        // Stored under is_music_on so the choice outlives the activity.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("is_music_on", AppConfig.musicOn).apply()
        if (AppConfig.musicOn) {
            startService(Intent(this, TrackForegroundService::class.java))
            (img_music as ImageView).setImageDrawable(null)
            img_music.setBackgroundResource(R.drawable.anim_volum)
            // The anim_volum background must be an AnimationDrawable, or this cast throws.
            volumeAnimation = img_music.background as AnimationDrawable
            volumeAnimation?.start()
        } else {
            img_music.setBackgroundResource(R.drawable.ic_volume_off24dp)
            volumeAnimation?.stop()
            // Turning music off pauses the second player if it is playing, as onPause does, then
            // stops the service.
            if (MediaPlayers.secondPlayer != null) {
                if (MediaPlayers.secondPlayer!!.isPlaying) {
                    MediaPlayers.secondPlayer?.pause()
                }
            }
            stopService(Intent(this, TrackForegroundService::class.java))
        }
    }

    fun animateVolume(img_music: ImageView) {
        // Always sets the animated background first, then swaps in the off icon when music is off,
        // so the icon matches the flag.
        img_music.setBackgroundResource(R.drawable.anim_volum)
        volumeAnimation = img_music.background as AnimationDrawable
        if (AppConfig.musicOn) {
            volumeAnimation?.start()
        } else {
            img_music.setBackgroundResource(R.drawable.ic_volume_off24dp)
            volumeAnimation?.stop()
        }
    }


    fun playSound(sound: Int) {
        if (AppConfig.musicOn) {
            try {
                // The previous sound's player is stopped and released before a new one is made, so
                // one effect player is held at a time; effects play only while music is on.
                MediaPlayers.firstPlayer?.stop()
                MediaPlayers.firstPlayer?.reset()
                MediaPlayers.firstPlayer?.release()
                MediaPlayers.firstPlayer = null
                // create returns null when the sound cannot be prepared; the safe call then skips
                // start.
                MediaPlayers.firstPlayer = MediaPlayer.create(this, sound)
                MediaPlayers.firstPlayer?.start()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the second player and stops the music service whenever the activity leaves the
        // foreground; onResume starts the service again.
        if (MediaPlayers.secondPlayer != null) {
            if (MediaPlayers.secondPlayer!!.isPlaying) {
                MediaPlayers.secondPlayer?.pause()
            }
        }
        stopService(Intent(this, TrackForegroundService::class.java))
    }

    override fun onResume() {
        super.onResume()
        startService(Intent(this, TrackForegroundService::class.java))
        // Both interstitials are rebuilt and reloaded on every resume, so each end screen can show
        // a freshly loaded ad.
        mInterstitialAdSuccess = InterstitialAd(this)
        mInterstitialAdSuccess.setAdUnitId(getString(R.string.interstitial_level_success))
        mInterstitialAdSuccess.loadAd(AdRequest.Builder().build())
        mInterstitialAdFailed = InterstitialAd(this)
        mInterstitialAdFailed.setAdUnitId(getString(R.string.interstitial_level_failed))
        mInterstitialAdFailed.loadAd(AdRequest.Builder().build())
        rewardedAd = RewardedAd(this, getString(R.string.reward_play))
        // Until this callback arrives, useDialog keeps its previous value.
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                useDialog = true
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                useDialog = false
            }
        }
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
        // Only these four play types get a timer from here.
        if (playType == PlayType.READ_COLOR.name ||
            playType == PlayType.LISTEN_COLOR.name ||
            playType == PlayType.COUNTS_COLORS.name ||
            playType == PlayType.REMEMBER_LAST.name
        ) {
            startTimer()
        }
    }

    /**
     * Ends the level like a timed loss without the dialog: the failed screen gets level, score and
     * play type, then the failed interstitial shows if loaded.
     */
    override fun onPlaybackStop() {
        // Open failed activity.
        val levelNumber = level
        val scoreInt = score
        val playTypeInt = playType
        Intent(this, FailedLevelActivity::class.java).run {
            putExtra("i_play_type", playTypeInt)
            putExtra("i_extra_level", levelNumber)
            putExtra("i_extra_score", scoreInt)
            startActivity(this)
            finish()
            if (mInterstitialAdFailed.isLoaded) {
                mInterstitialAdFailed.show()
            }
        }
    }

    /**
     * Compared with ==, so a progress that passes warningTimeMillis without equalling it never
     * ends the level.
     */
    override fun onProgressChanged(progress: Int) {
        // Game over once the timer reaches the level time limit.
        if (timerEnabled && progress == warningTimeMillis) {
            gameOver()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start game at level one by default.
        level = intent.getIntExtra("i_extra_level", 1)
        // The play type decides, in onResume, whether the timer starts and is passed on to both
        // end screens.
        playType = intent.getStringExtra("i_play_type")
        // A fresh handler for this instance; startTimer replaces it again.
        handler = Handler()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without a timer, set up play right away. This runs after the game's onCreate, which
        // computes the level that may turn the timer off and sets the views the record is shown in.
        if (!timerEnabled) {
            onLevelStart()
            // The saved record is the one shown, and a new one has to beat it.
            bestRecord = lastRecord
            onNewRecord()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending tick is removed only in timed play.
        if (timerEnabled) {
            handler.removeCallbacks(timerRunnable)
        }
    }

    override fun onStop() {
        // In untimed play, a best record above the saved one calls onLevelPause; the tick is then
        // removed in every mode, and onResume restarts it with elapsedMillis kept.
        if (!timerEnabled && lastRecord < bestRecord) {
            onLevelPause()
        }
        handler.removeCallbacks(timerRunnable)
        super.onStop()
    }

    // No-op.
    fun setPaused(paused: Boolean) {}

    override fun onPlaybackContinue() {
        // Only a reward from this ad lets play go on after it closes.
        extraScore = 0
        val adCallback = object : RewardedAdCallback() {
            override fun onUserEarnedReward(reward: RewardItem) {
                extraScore = reward.amount
                // Zeroing elapsed time gives a full time limit again.
                elapsedMillis = 0
                startTimer()
            }

            override fun onRewardedAdOpened() {
                setPaused(true)
            }

            override fun onRewardedAdClosed() {
                if (extraScore > 0) {
                    // startTimer removes the runnable started in onUserEarnedReward before making
                    // a new one, so running twice still leaves one tick chain.
                    startTimer()
                } else {
                    gameOver()
                }
            }

            // If the ad cannot show, the level ends as a loss.
            override fun onRewardedAdFailedToShow(errorCode: Int) {
                gameOver()
            }

        }
        // With no rewarded ad, show is skipped and none of these callbacks run.
        rewardedAd?.show(this, adCallback)
    }


}
