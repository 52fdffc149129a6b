/*
 * Runs a drum game about colors. Each round draws a color, a target sound and a shown name, and
 * the player scores by tapping the drum whose key equals the target key. onLevelReset draws the
 * round. In READ_COLOR mode it shows the name in the drawn color; otherwise it plays the target
 * sound on the shared MediaPlayers.firstPlayer. onClick maps each drum to a key and a drum sound,
 * and playDrumSound plays that sound on MediaPlayers.thirdPlayer and then calls onScored or
 * gameOver. The base class drives levels, timer and records through the override hooks here, which
 * reach their views through a lazily built id-to-view cache.
 */
package com.fennerex.main.ui.activity

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import app.launcher.BaseGameActivity
import app.callbacks.PlaybackCallbacks
import app.ads.AdVisibilityListener
import app.ads.ConfettiLauncher
import app.ads.MediaPlayers
import app.res.IdRes
import app.arcseekbar.ProgressListener
import androidx.core.content.ContextCompat
import effects.animation.ClickAnimator

import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.practice.color.R

import java.util.HashMap

import nl.dionsegijn.konfetti.KonfettiView

class DrumColorsActivity : BaseGameActivity(), View.OnClickListener, PlaybackCallbacks, ProgressListener {
    /**
     * Color resource resolved from levelKey each round; it tints the shown name in READ_COLOR
     * mode.
     */
    private var colorRes = 0
    /**
     * Raw resource of the target sound, resolved from targetLevelKey; the listen button replays it
     * until the next round.
     */
    private var soundRes = 0
    private var colorTxtKey = 0
    private var levelKey = 0
    /**
     * The only key playDrumSound compares a tap against; the shown name and color agree with it
     * only on the scores listed in onLevelReset.
     */
    private var targetLevelKey = 0
    /**
     * Created on first use inside findCachedView rather than in onCreate, so any lookup order
     * works; ids with no view may be stored as null.
     */
    private lateinit var viewCache: HashMap<Int, View?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drum_colors)
        // Must run before the next lines, which write targetScore into tv_max_colors.
        computeLevelTarget()
        findCachedView(IdRes.tv_max_colors)?.let {
            (it as TextView).text = targetScore.toString()
        }


        // run color pallet queries
        val colorPallet = this.resources.getStringArray(R.array.colors_array)
        // The layout must hold an AdView with this id; a null lookup makes this cast throw.
        val mAdView: AdView = findCachedView(IdRes.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = AdVisibilityListener(mAdView)
        // Runs after computeLevelTarget, so a level of 21 has already shown the results panel before this
        // first round is drawn.
        onLevelReset()
    }

    override fun onResume() {
        super.onResume()
        bindMusicButton()
        setClickListeners()
    }


    private var colorName: String = ""

    override fun onLevelReset() {
        // The color key and the sound key are drawn independently, so they usually differ.
        levelKey = AppConfig.getRandomColorId()
        targetLevelKey = AppConfig.getRandomRawId()

        // On these scores the shown name matches the drawn color
        when {
            // Example: at score 22 both colorTxtKey and targetLevelKey take levelKey's value, so
            // the drum that scores is the one whose key equals levelKey.
            score == 8 || score == 22 || score == 34 || score == 56 || score == 88 -> {
                colorTxtKey = levelKey
                targetLevelKey = levelKey
            }
            else -> colorTxtKey = AppConfig.getRandomStringId()
        }

        // The !! throws if a drawn key is missing from its map, so each random id must come from
        // the same key set as the map it indexes.
        colorRes = AppConfig.getColorResIds()[levelKey]!!
        soundRes = AppConfig.getRawResIds()[targetLevelKey]!!

        val colorNameRes: Int = AppConfig.getStringResIds()[colorTxtKey]!!
        colorName = getString(colorNameRes)

        val tintColor = ContextCompat.getColor(this, colorRes)


        // READ_COLOR shows the tinted name and plays the correct cue; every other play type plays
        // the target sound instead.
        if (playType ==
            PlayType.READ_COLOR.name
        ) {
            (findCachedView(IdRes.tv_color_name) as TextView?)?.text = colorName
            (findCachedView(IdRes.tv_color_name) as TextView?)?.setTextColor(tintColor)
            playSound(R.raw.correct)
        } else {
            val resId = soundRes
            try {
                // The previous target sound is stopped, reset and released before a new player
                // replaces it, so two target sounds never overlap on firstPlayer; any exception is
                // printed and the round goes on without sound.
                if (MediaPlayers.firstPlayer != null) {
                    MediaPlayers.firstPlayer?.stop()
                }

                if (MediaPlayers.firstPlayer != null) {
                    MediaPlayers.firstPlayer?.reset()
                    MediaPlayers.firstPlayer?.release()
                }
                MediaPlayers.firstPlayer = null
                // MediaPlayer.create returns null when it fails, and the ?. then skips start.
                MediaPlayers.firstPlayer = MediaPlayer.create(this@DrumColorsActivity, resId)
                MediaPlayers.firstPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getDrawable(R.drawable.ic_cloud_black_96dp).apply {
            this?.setTint(tintColor)
        }


    }


    fun bindMusicButton() {
        val imageView = findCachedView(IdRes.img_music) as ImageView
        animateVolume(imageView)
    }


    /**
     * The key must match onLevelPause; the score is 0 when nothing has been saved.
     */
    override fun onLevelStart() {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val loadedHighScore = prefs.getInt("saved_drums_high_score", 0)
        lastRecord = loadedHighScore
    }

    override fun onLevelPause() {
        // Writes bestRecord under the same key that onLevelStart reads; apply stores it
        // asynchronously.
        val highScore = bestRecord

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs.edit().putInt("saved_drums_high_score", highScore).apply()


    }

    override fun onNewRecord() {
        (findCachedView(IdRes.tv_high_score) as TextView).apply {
            // The fade runs on the text view before its new value is set below.
            val animSlideUp: Animation = AnimationUtils.loadAnimation(AppConfig.getAppContext(), R.anim.fade_in)
            startAnimation(animSlideUp)
        }
        (findCachedView(IdRes.tv_high_score) as TextView).text = bestRecord.toString()
    }

    override fun computeLevelTarget() {
        // Maps the level to the score target. Example: level 7 gives 65; levels 12 and 13 both
        // give 90. Level 2 sets 20 and returns early. Level 21 turns the timer off and keeps the
        // old target. Any other level, including 1, leaves targetScore unchanged.
        val limit = when (level) {
            2 -> {
                targetScore = 20
                return
            }
            3 -> 30
            4 -> 40
            5 -> 50
            6 -> 60
            7 -> 65
            8 -> 70
            9 -> 75
            10 -> 80
            11 -> 85
            12 -> 90
            13 -> 90
            14 -> 95
            15 -> 100
            16 -> 105
            17 -> 115
            18 -> 120
            19 -> 125
            20 -> 135
            21 -> {
                onTimerDisabled()
                return
            }
            else -> return
        }
        targetScore = limit
    }


    /**
     * The drum sound uses its own player, thirdPlayer, so a tap does not cut off the target sound
     * on firstPlayer.
     */
    fun playDrumSound(key: Int, soundRes: Int) {
        try {
            if (MediaPlayers.thirdPlayer != null) {
                MediaPlayers.thirdPlayer?.stop()
            }

            if (MediaPlayers.thirdPlayer != null) {
                MediaPlayers.thirdPlayer?.reset()
                MediaPlayers.thirdPlayer?.release()
            }
            MediaPlayers.thirdPlayer = null
            MediaPlayers.thirdPlayer = MediaPlayer.create(this@DrumColorsActivity, soundRes)
            MediaPlayers.thirdPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Only the key decides the outcome, and the drum sound plays whether the tap is right or
        // wrong. Example: the blue drum passes key 2, which scores only if targetLevelKey is 2.
        if (targetLevelKey == key) {
            onScored()
        } else {
            gameOver()
        }
    }

    override fun onClick(v: View) {
        // Each drum passes its color key and its drum sound
        if (v == findCachedView(IdRes.img_drum_black)) {
            findCachedView(IdRes.img_drum_black)?.let { ClickAnimator.animate(it) }
            playDrumSound(3, R.raw.drum1)
        } else if (v == findCachedView(IdRes.img_drum_red)) {
            findCachedView(IdRes.img_drum_red)?.let { ClickAnimator.animate(it) }
            playDrumSound(1, R.raw.drum2)
        } else if (v == findCachedView(IdRes.img_drum_orange)) {
            findCachedView(IdRes.img_drum_orange)?.let { ClickAnimator.animate(it) }
            playDrumSound(8, R.raw.drum3)
        } else if (v == findCachedView(IdRes.img_drum_brown)) {
            findCachedView(IdRes.img_drum_brown)?.let { ClickAnimator.animate(it) }
            playDrumSound(10, R.raw.drum4)
        } else if (v == findCachedView(IdRes.img_drum_blue)) {
            findCachedView(IdRes.img_drum_blue)?.let { ClickAnimator.animate(it) }
            playDrumSound(2, R.raw.drum5)
        } else if (v == findCachedView(IdRes.img_drum_yellow)) {
            findCachedView(IdRes.img_drum_yellow)?.let { ClickAnimator.animate(it) }
            playDrumSound(6, R.raw.drum6)
        } else if (v == findCachedView(IdRes.img_drum_gray)) {
            findCachedView(IdRes.img_drum_gray)?.let { ClickAnimator.animate(it) }
            playDrumSound(4, R.raw.drum7)
        } else if (v == findCachedView(IdRes.img_drum_green)) {
            findCachedView(IdRes.img_drum_green)?.let { ClickAnimator.animate(it) }
            playDrumSound(9,
                R.raw.drum8
            )
        } else if (v == findCachedView(IdRes.img_drum_pink)) {
            findCachedView(IdRes.img_drum_pink)?.let { ClickAnimator.animate(it) }
            // Pink and violet reuse drum2 and drum3, so the sound alone does not tell drums apart;
            // the key does.
            playDrumSound(5, R.raw.drum2)
        } else if (v == findCachedView(IdRes.img_drum_violte)) {
            findCachedView(IdRes.img_drum_violte)?.let { ClickAnimator.animate(it) }
            playDrumSound(7, R.raw.drum3)
        } else if (v == findCachedView(IdRes.img_listen) || v == findCachedView(IdRes.container_changed)) {
            // Replaying the target sound only happens in LISTEN_COLOR; in other modes this tap
            // does nothing.
            if (playType ==
                PlayType.LISTEN_COLOR.name
            ) {
                val resId = soundRes
                try {
                    if (MediaPlayers.firstPlayer != null) {
                        MediaPlayers.firstPlayer?.stop()
                    }

                    if (MediaPlayers.firstPlayer != null) {
                        MediaPlayers.firstPlayer?.reset()
                        MediaPlayers.firstPlayer?.release()
                    }
                    MediaPlayers.firstPlayer = null
                    MediaPlayers.firstPlayer = MediaPlayer.create(this@DrumColorsActivity, resId)
                    MediaPlayers.firstPlayer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (v == findCachedView(IdRes.img_music)) {
            val imageView = findCachedView(IdRes.img_music) as ImageView
            toggleMusic(imageView)
        } else if (v == findCachedView(IdRes.img_back)) {
            finish()
        }
    }

    /**
     * Called from onResume, so the listeners are set again on every resume. The `?` lets a missing
     * view pass.
     */
    fun setClickListeners() {

        findCachedView(IdRes.img_music)?.setOnClickListener(this)
        findCachedView(IdRes.img_listen)?.setOnClickListener(this)

        findCachedView(IdRes.img_drum_black)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_blue)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_red)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_brown)?.setOnClickListener(this)

        findCachedView(IdRes.img_drum_pink)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_yellow)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_gray)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_green)?.setOnClickListener(this)

        findCachedView(IdRes.img_drum_orange)?.setOnClickListener(this)
        findCachedView(IdRes.img_drum_violte)?.setOnClickListener(this)

        findCachedView(IdRes.container_changed)?.setOnClickListener(this)
        findCachedView(IdRes.img_back)?.setOnClickListener(this)

    }

    override fun setTimerDuration(max: Int) {
        (findCachedView(IdRes.seekArc) as ArcSeekBar).maxProgress = max
    }

    /**
     * setTimerDuration sets the arc's maximum and onTimerTick moves its progress; here the
     * activity registers itself to hear the arc's progress changes.
     */
    override fun onTimerStarted() {
        (findCachedView(IdRes.seekArc) as ArcSeekBar).onProgressChangedListener = this
    }

    override fun onTimerTick(progress: Int) {
        (findCachedView(IdRes.seekArc) as ArcSeekBar).progress = progress
    }

    override fun updateScoreView() {
        (findCachedView(IdRes.tv_score) as TextView).text = score.toString()
    }

    override fun onTimerDisabled() {
        // INVISIBLE keeps the target container's space in the layout, while GONE removes the arc
        // and frees its space.
        timerEnabled = false
        findCachedView(IdRes.container_high_score)?.visibility = View.VISIBLE
        findCachedView(IdRes.container_target_colors)?.visibility = View.INVISIBLE
        findCachedView(IdRes.seekArc)?.visibility = View.GONE
    }

    override fun onLevelWon() {
        ConfettiLauncher.celebrate(findCachedView(IdRes.view_celebrate) as KonfettiView)
    }

    fun findCachedView(id: Int): View? {
        if (!this::viewCache.isInitialized) {
            viewCache = HashMap()
        }

        // A stored null counts as a miss for ?:, so a view that is absent is searched for again on
        // every call.
        return viewCache[id] ?: findViewById<View>(id).also { viewCache[id] = it }
    }
}
