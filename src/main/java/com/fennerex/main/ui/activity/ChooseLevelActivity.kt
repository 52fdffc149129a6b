/*
 * Shows a level-picker screen for one game mode. onCreate loads a banner ad, reads the mode name
 * from the launching intent's "i_play_type" extra and sets the title; for five of the seven
 * handled modes it also hides the toolbar and shows a how-to-play button. onResume rebuilds the
 * numbered level list, sized by mode, and hands it to LevelListAdapter with the mode name. onClick
 * handles back, share and how-to-play. playType is set in onCreate and read by both later methods,
 * so onCreate must run first.
 */
package com.fennerex.main.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdVisibilityListener
import app.ads.ShareHelper
import app.ui.levels.LevelListAdapter
import app.launcher.TvAwareActivity
import app.ui.dialog.HowToPlayDialog
import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.practice.color.R
import kotlinx.android.synthetic.main.choose_level_activity.*

class ChooseLevelActivity : TvAwareActivity(), View.OnClickListener {

    // Holds a PlayType enum name; it stays empty until onCreate, and a value matching no branch
    // keeps the layout's default title and toolbar.
    private var playType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choose_level_activity)

        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = AdVisibilityListener(adView)

        // The key must match the one used by whichever screen starts this activity, or no mode
        // branch will match.
        playType = intent.getStringExtra("i_play_type")

        // The how-to-play listener is attached only in the five branches that show the button, so
        // in the listen and read modes onClick never receives that view.
        when (playType) {
            PlayType.LISTEN_COLOR.name -> tv_title.setText(R.string.txt_listen)
            PlayType.READ_COLOR.name -> tv_title.setText(R.string.txt_read)
            PlayType.ARRANGE_COLORS.name -> {
                tv_title.text = getString(R.string.tv_rearrange)
                toolbar.visibility = View.GONE
                tv_how_to_play.visibility = View.VISIBLE
                tv_how_to_play?.setOnClickListener(this)
            }
            PlayType.COUNTS_COLORS.name -> {
                tv_title.text = getString(R.string.tv_counts_colors)
                toolbar.visibility = View.GONE
                tv_how_to_play.visibility = View.VISIBLE
                tv_how_to_play?.setOnClickListener(this)
            }
            PlayType.FOCUS_POWER.name -> {
                tv_title.text = getString(R.string.tv_focus_power)
                toolbar.visibility = View.GONE
                tv_how_to_play.visibility = View.VISIBLE
                tv_how_to_play?.setOnClickListener(this)
            }
            PlayType.REMEMBER_LAST.name -> {
                tv_title.text = getString(R.string.tv_remember_previous)
                toolbar.visibility = View.GONE
                tv_how_to_play.visibility = View.VISIBLE
                tv_how_to_play?.setOnClickListener(this)
            }
            PlayType.FIND_DIFFERENT.name -> {
                tv_title.text = getString(R.string.tv_find_different)
                toolbar.visibility = View.GONE
                tv_how_to_play.visibility = View.VISIBLE
                tv_how_to_play?.setOnClickListener(this)
            }
        }

        img_back?.setOnClickListener(this)
        img_share?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        val linearLayoutManager = LinearLayoutManager(this)
        recycler_levels?.layoutManager = linearLayoutManager

        val levelList = ArrayList<Int>()

        var count = 21

        // Level counts by mode: ARRANGE_COLORS gives levels 1..20, COUNTS_COLORS and FOCUS_POWER
        // give 1..31, and every other mode gives 1..21.
        if (playType == PlayType.ARRANGE_COLORS.name) {
            count = 20
        } else if (playType == PlayType.COUNTS_COLORS.name || playType == PlayType.FOCUS_POWER.name) {
            count = 31
        }

        for (i in 1..count) {
            levelList.add(i)
        }
        val levelAdapter = LevelListAdapter(playType, this, levelList)
        recycler_levels?.adapter = levelAdapter
    }

    override fun onClick(v: View?) {
        when (v) {
            img_back -> finish()
            img_share -> ShareHelper.shareApp(this)
            // For four modes this reveals tv_count_colors_hint and sets mode-specific text
            // (COUNTS_COLORS keeps the layout's own text), then falls through to hide the button.
            // ARRANGE_COLORS opens a dialog and returns early instead.
            tv_how_to_play -> {
                if (playType == PlayType.COUNTS_COLORS.name) {
                    tv_count_colors_hint.visibility = View.VISIBLE
                } else if (playType == PlayType.FOCUS_POWER.name) {
                    tv_count_colors_hint.visibility = View.VISIBLE
                    tv_count_colors_hint.text = getString(R.string.tv_remember_color)
                } else if (playType == PlayType.REMEMBER_LAST.name) {
                    tv_count_colors_hint.visibility = View.VISIBLE
                    tv_count_colors_hint.text = getString(R.string.tv_remember_last_hint)
                } else if (playType == PlayType.FIND_DIFFERENT.name) {
                    tv_count_colors_hint.visibility = View.VISIBLE
                    tv_count_colors_hint.text = getString(R.string.tv_find_different_hint)
                } else if (playType == PlayType.ARRANGE_COLORS.name) {
                    // The rules are shown in a dialog; the button stays visible
                    val dialogHowToPlay = HowToPlayDialog()
                    try {
                        // Returns without showing anything once the activity is finishing, before
                        // any fragment transaction starts.
                        if (packageManager == null || isFinishing) return
                        val transaction: FragmentTransaction? =
                            supportFragmentManager?.beginTransaction()
                        // Any earlier "dialogFrag" is removed in the same transaction, so at most
                        // one copy shows; adding to the back stack lets Back pop the dialog.
                        val prev = supportFragmentManager?.findFragmentByTag("dialogFrag")
                        if (prev != null && transaction != null) {
                            transaction.remove(prev)
                        }
                        transaction?.addToBackStack(null)
                        // Taps outside the dialog do not dismiss it.
                        dialogHowToPlay.isCancelable = false
                        dialogHowToPlay.show(transaction!!, "dialogFrag")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                } else {
                    // A mode with no hint or dialog returns here, so the button is not hidden.
                    return
                }
                tv_how_to_play.visibility = View.GONE
            }

        }


    }

}
