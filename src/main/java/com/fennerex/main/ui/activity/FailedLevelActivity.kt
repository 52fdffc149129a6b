/*
 * Shows the failed-level screen. It reads the level, score and play type from the launching intent
 * and displays them alongside an ad and a sad animation. It then offers replay or back. Replay
 * picks the game activity from the play type, restarts it at the same level with the same play
 * type, and closes this screen; back only closes it.
 */
package com.fennerex.main.ui.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.launcher.TvAwareActivity
import app.ads.AdVisibilityListener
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

import java.util.HashMap

class FailedLevelActivity : TvAwareActivity(), View.OnClickListener {
    private var level: Int = 0
    private var score: Int = 0
    private lateinit var viewCache: HashMap<Int, View?>
    private var sadAnimation: AnimationDrawable? = null
    /**
     * Null when the intent has no i_play_type extra; in that case replay does nothing.
     */
    private var playType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_failed_level)

        val mAdView: AdView = findCachedView(IdRes.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = AdVisibilityListener(mAdView)


        // Falls back to level 1 and score 0 when these extras are missing.
        level = intent.getIntExtra("i_extra_level", 1)
        score = intent.getIntExtra("i_extra_score", 0)
        playType = intent.getStringExtra("i_play_type")

        (findCachedView(IdRes.tv_level) as TextView).text = level.toString()


        findCachedView(IdRes.img_replay)?.setOnClickListener(this)
        findCachedView(IdRes.img_back)?.setOnClickListener(this)

        (findCachedView(IdRes.tv_score) as TextView).text = score.toString()


        // ARRANGE_COLORS hides both the score and its title.
        if (playType == PlayType.ARRANGE_COLORS.name) {
            findCachedView(IdRes.tv_score)!!.visibility = View.GONE
            findCachedView(IdRes.tv_score_title)!!.visibility = View.GONE
        }


        val ivLogo = findCachedView(IdRes.img_sad)

        // The drawable is read back from the background right after it is set; the cast needs
        // anim_sad_emo to be an AnimationDrawable.
        if (null != ivLogo) {
            ivLogo.setBackgroundResource(R.drawable.anim_sad_emo)
            sadAnimation = ivLogo.background as AnimationDrawable
        }
        sadAnimation?.start()

        val animator = ClickAnimator.animate(findCachedView(IdRes.img_replay))
        animator.pressedScale = 1.0f
        animator.pressedFade = 0.0f
        // Gives the replay button the first focus, so key or remote navigation starts on it.
        findCachedView(IdRes.img_replay)!!.requestFocus()

    }

    override fun onClick(v: View) {
        if (v == findCachedView(IdRes.img_replay)) {
            when {
                // Listen and read modes both go to NoticeGameActivity, and the play type passed
                // with the level picks the mode. The !! holds in every branch, because playType
                // has just matched a non-null name.
                playType == PlayType.LISTEN_COLOR.name || playType == PlayType.READ_COLOR.name -> startActivity(Intent(this@FailedLevelActivity, NoticeGameActivity::class.java).apply {
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })

                playType == PlayType.ARRANGE_COLORS.name -> startActivity(Intent(this@FailedLevelActivity, RearrangeColorsActivity::class.java).apply {
                    // Only this route adds is_play_, and it is set to false.
                    putExtra("is_play_", false)
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })

                playType == PlayType.COUNTS_COLORS.name -> startActivity(Intent(this@FailedLevelActivity, CountColorsActivity::class.java).apply {
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })
                playType == PlayType.FOCUS_POWER.name -> startActivity(Intent(this@FailedLevelActivity, FocusColorsActivity::class.java).apply {
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })


                playType == PlayType.REMEMBER_LAST.name -> startActivity(Intent(this@FailedLevelActivity, RememberLastGameActivity::class.java).apply {
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })


                playType == PlayType.FIND_DIFFERENT.name -> startActivity(Intent(this@FailedLevelActivity, FindDifferentActivity::class.java).apply {
                    putExtra("i_extra_level", level)
                    putExtra("i_play_type", playType!!)
                })
                else -> return
            }


            // Finishing after the game starts takes this screen off the back stack, so back from
            // the game does not return here; an unmatched play type returned earlier and leaves
            // the screen open.
            finish()
        } else if (v == findCachedView(IdRes.img_back)) {

            finish()
        }

    }

    fun findCachedView(id: Int): View? {
        if (!this::viewCache.isInitialized) {
            viewCache = HashMap()
        }

        // getOrPut treats a stored null as absent, so a missing view is looked up again on each
        // call.
        return viewCache.getOrPut(id) {
            findViewById(id)
        }
    }

}
