/*
 * Shows the level-complete screen. onCreate reads the finished level and the play type from the
 * intent extras "i_extra_level" and "i_play_type", loads a banner ad, streams confetti and shows
 * the level number. It then records a per-play-type best level in the default shared preferences
 * and wires the next and back buttons. The next button starts the game activity that matches the
 * play type with the following level and finishes this screen. The back button only finishes it.
 */
package com.fennerex.main.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ads.AdVisibilityListener
import app.launcher.TvAwareActivity
import app.res.IdRes
import effects.animation.ClickAnimator

import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.games.CountColorsActivity
import com.fennerex.main.ui.activity.games.FindDifferentActivity
import com.fennerex.main.ui.activity.games.FocusColorsActivity
import com.fennerex.main.ui.activity.games.NoticeGameActivity
import com.fennerex.main.ui.activity.games.RearrangeColorsActivity
import com.fennerex.main.ui.activity.games.RememberLastGameActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.practice.color.R

import nl.dionsegijn.konfetti.models.Size

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape

class LevelSuccessActivity : TvAwareActivity(), View.OnClickListener {

    /**
     * Replaced in onCreate by the intent extra, or left at 1 when that extra is absent. For
     * ARRANGE_COLORS, onClick also changes this field itself.
     */
    var level = 1
    /**
     * Holds the stored best level for the current play type, read in onCreate with 0 as the
     * default.
     */
    var bestLevel = 0
    /**
     * Holds a PlayType name string, so every branch compares against PlayType.X.name rather than
     * the enum value.
     */
    var playType: String = ""
    var happyAnimation: AnimationDrawable? = null

    // Streams confetti for 5 seconds from a line just above the view's top edge
    fun showConfetti() {
        val celebrateView = findViewById<KonfettiView>(IdRes.view_celebrate)
        val particleSystem = celebrateView.build()
        particleSystem.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
        // A 0 to 359 degree spread sends particles in every direction, and each particle fades out
        // within its 5000 ms lifetime.
        particleSystem.setDirection(0.0, 359.0)
        particleSystem.setSpeed(1f, 10f)
        particleSystem.setFadeOutEnabled(true)
        particleSystem.setTimeToLive(5000L)
        particleSystem.addShapes(Shape.RECT, Shape.CIRCLE)
        particleSystem.addSizes(Size(14))
        // The x range runs from 50 px left of the view to 50 px past its width, while both y
        // bounds are -50, so every particle starts on one line above the view.
        particleSystem.setPosition(-50f, celebrateView.width + 50f, -50f, -50f)
        // Emits 500 particles per second for 5000 ms.
        particleSystem.streamFor(500, 5000L)
    }

    override fun onClick(view: View?) {
        when (view) {
            findViewById<ImageView>(IdRes.img_next_level) -> {
                // Every branch passes the play type back unchanged, together with the next level,
                // to the matching game screen. An unknown play type leaves the click without
                // effect. finish() after startActivity drops this screen from the back stack.
                if(playType == PlayType.LISTEN_COLOR.name || playType == PlayType.READ_COLOR.name) {
                    val levelNew = level + 1
                    val intent1 = Intent(this, NoticeGameActivity::class.java)
                    intent1.putExtra("i_extra_level", levelNew)
                    intent1.putExtra("i_play_type", playType)
                    startActivity(intent1)
                    finish()
                } else if(playType == PlayType.ARRANGE_COLORS.name) {
                    // ARRANGE_COLORS caps the level at 20. Level 19 becomes 20, and level 20 stays
                    // 20, so that game is restarted at its last level. This branch also sets
                    // "is_play_" to false and, unlike the others, updates the field itself.
                    if (level < 20) {
                        level = level + 1
                    }

                    val intent = Intent(this, RearrangeColorsActivity::class.java)
                    intent.putExtra("is_play_", false)
                    intent.putExtra("i_extra_level", level)
                    intent.putExtra("i_play_type", playType)
                    startActivity(intent)
                    finish()
                } else if(playType == PlayType.COUNTS_COLORS.name) {
                    // The other play types have no cap. Level 5 sends 6, and the field itself is
                    // left unchanged.
                    val levelNew = level + 1
                    val intent1 = Intent(this, CountColorsActivity::class.java)
                    intent1.putExtra("i_extra_level", levelNew)
                    intent1.putExtra("i_play_type", playType)
                    startActivity(intent1)
                    finish()
                } else if(playType == PlayType.FOCUS_POWER.name) {
                    val levelNew = level + 1
                    val intent1 = Intent(this, FocusColorsActivity::class.java)
                    intent1.putExtra("i_extra_level", levelNew)
                    intent1.putExtra("i_play_type", playType)
                    startActivity(intent1)
                    finish()
                } else if(playType == PlayType.REMEMBER_LAST.name) {
                    val levelNew = level + 1
                    val intent1 = Intent(this, RememberLastGameActivity::class.java)
                    intent1.putExtra("i_extra_level", levelNew)
                    intent1.putExtra("i_play_type", playType)
                    startActivity(intent1)
                    finish()
                } else if(playType == PlayType.FIND_DIFFERENT.name) {
                    val levelNew = level + 1
                    val intent1 = Intent(this, FindDifferentActivity::class.java)
                    intent1.putExtra("i_extra_level", levelNew)
                    intent1.putExtra("i_play_type", playType)
                    startActivity(intent1)
                    finish()
                }
            }
            findViewById<ImageView>(IdRes.img_back) -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_success)

        level = intent.getIntExtra("i_extra_level", 1)
        // The !! throws if the "i_play_type" extra is missing, so every caller has to supply it.
        playType = intent.getStringExtra("i_play_type")!!

        val mAdView: AdView = findViewById(IdRes.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The AdVisibilityListener is attached after loadAd has already been called on the same
        // AdView.
        mAdView.adListener = AdVisibilityListener(mAdView)

        showConfetti()

        val levelTxt = findViewById<TextView>(IdRes.tv_level)
        levelTxt.text = level.toString()

        // Each play type keeps its own preference key. The stored value is overwritten whenever
        // the finished level is at least the stored best. With a best of 4, level 3 leaves 4 in
        // place, while level 6 stores 6. Because the default is 0, the first completion at any
        // level of 0 or more is saved, and apply() writes it asynchronously.
        if(playType == PlayType.READ_COLOR.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("level_read_color", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("level_read_color", level).apply()
            }
        } else if(playType == PlayType.LISTEN_COLOR.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("level_listen_color", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("level_listen_color", level).apply()
            }
        } else if(playType == PlayType.ARRANGE_COLORS.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("arrange_colors", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("arrange_colors", level).apply()
            }
        } else if(playType == PlayType.COUNTS_COLORS.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("count_colors", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("count_colors", level).apply()
            }
        } else if(playType == PlayType.FOCUS_POWER.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("focus_colors", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("focus_colors", level).apply()
            }
        } else if(playType == PlayType.REMEMBER_LAST.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("remember_last", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("remember_last", level).apply()
            }
        } else if(playType == PlayType.FIND_DIFFERENT.name) {
            bestLevel = PreferenceManager.getDefaultSharedPreferences(this).getInt("find_different", 0)
            if (level >= bestLevel) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("find_different", level).apply()
            }
        }

        findViewById<ImageView>(IdRes.img_next_level).setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_back).setOnClickListener(this)
        // Gives the next button initial focus, so key navigation starts on it.
        findViewById<ImageView>(IdRes.img_next_level)?.requestFocus()

        val happyImageView: ImageView? = findViewById(IdRes.img_happy)
        // img_happy is optional. Without it, happyAnimation stays null and the start call below is
        // skipped.
        happyImageView?.let {
            it.setBackgroundResource(R.drawable.anim_happy_emo)
            // The cast assumes anim_happy_emo inflates to an AnimationDrawable, and it throws
            // otherwise.
            happyAnimation = it.getBackground() as AnimationDrawable
        }
        happyAnimation?.start()

        // The ClickAnimator for the next button is set to a pressedScale of 1f and a pressedFade
        // of 0f.
        val animator = ClickAnimator
            .animate(findViewById<ImageView>(IdRes.img_next_level))
        animator.pressedScale = 1f
        animator.pressedFade = 0f
    }
}
