/*
 * Runs the home screen, where a circular list of colour names plays a sound and flashes the screen
 * in the picked colour, with buttons that open settings or ChooseEntertainment. onCreate loads the
 * names from a string array and attaches the adapter and the item click handler. Each tapped index
 * goes through changeColorTheme, which reuses the MediaPlayers.firstPlayer slot across calls.
 */
package com.fennerex.main.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.circular.CircularTouchListener

import com.jh.circularlist.CircularListView
import com.practice.color.R

import app.ads.MediaPlayers
import app.launcher.TvAwareActivity
import app.ui.levels.ColorPaletteAdapter
import app.res.IdRes

import java.util.ArrayList

class HomePageActivity : TvAwareActivity(), View.OnClickListener {

    /**
     * Stops and releases any player already held in the shared MediaPlayers.firstPlayer slot
     * before creating the new one, so clips started here never overlap. An exception anywhere in
     * this block is only printed, and the colour change below still runs.
     */
    fun changeColorTheme(color: Int, sound: Int) {
        try {
            MediaPlayers.firstPlayer?.stop()
            MediaPlayers.firstPlayer?.reset()
            MediaPlayers.firstPlayer?.release()
            MediaPlayers.firstPlayer = null
            // MediaPlayer.create returns null when the clip can't be prepared, and the ?. call
            // then skips start.
            MediaPlayers.firstPlayer = MediaPlayer.create(this, sound)
            MediaPlayers.firstPlayer?.start()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        // The circle keeps the picked colour while the main container fades linearly from that
        // colour to white over 2500 ms. For example, tapping red makes the background red at first
        // and white 2.5 s later.
        val startColor = ContextCompat.getColor(this, color)
        val endColor = ContextCompat.getColor(this, R.color.white)

        findViewById<View>(IdRes.img_circle)?.setBackgroundColor(startColor)

        val colorAnimation = ValueAnimator.ofArgb(startColor, endColor)

        colorAnimation.duration = 2500
        colorAnimation.interpolator = LinearInterpolator()
        colorAnimation.addUpdateListener { animator ->
            findViewById<RelativeLayout>(IdRes.main_container)
                .setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the current findViewById results, so a click from
        // any other view does nothing.
        if (v == findViewById<ImageView>(IdRes.img_setting)) {
            startActivity(Intent(this, SettingsActivity::class.java))
        } else if (v == findViewById<ImageView>(IdRes.img_chooser)) {
            startActivity(Intent(this, ChooseEntertainment::class.java))
            try {
                // finishAffinity closes this activity and those below it in the same task, so
                // pressing back from ChooseEntertainment does not return here.
                finishAffinity()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)

        val settingView = findViewById<ImageView>(IdRes.img_setting)
        settingView?.setOnClickListener(this)

        val setColorView = findViewById<ImageView>(IdRes.img_chooser)
        setColorView?.setOnClickListener(this)

        // The resource array is copied into a mutable ArrayList because the adapter is built from
        // that list.
        val colorStringArray = resources.getStringArray(R.array.colors_array)

        val listViewData = ArrayList<String>()

        for (item in colorStringArray) {
            listViewData.add(item)
        }

        val mListView = findViewById<CircularListView>(R.id.my_circular_list)

        val adapter = ColorPaletteAdapter(layoutInflater, this, listViewData)
        mListView.setOnItemClickListener(object : CircularTouchListener.ItemClickListener {
            override fun onItemClick(view: View, index: Int) {
                // Indices 0 to 10 each pick a colour resource and a raw sound with the same name.
                // Any other index falls through with no effect.
                when (index) {
                    0 -> changeColorTheme(R.color.red, R.raw.red)
                    1 -> changeColorTheme(R.color.black, R.raw.black)
                    2 -> changeColorTheme(R.color.blue, R.raw.blue)
                    3 -> changeColorTheme(R.color.green, R.raw.green)
                    4 -> changeColorTheme(R.color.white, R.raw.white)
                    5 -> changeColorTheme(R.color.yellow, R.raw.yellow)
                    6 -> changeColorTheme(R.color.orange, R.raw.orange)
                    7 -> changeColorTheme(R.color.violet, R.raw.violet)
                    8 -> changeColorTheme(R.color.gray, R.raw.gray)
                    9 -> changeColorTheme(R.color.brown, R.raw.brown)
                    10 -> changeColorTheme(R.color.pink, R.raw.pink)
                }
            }
        })

        // An extra item is inflated and labelled one past adapter.count, so it shows "12" when the
        // count is 11. The label is computed before the view is added to itemViews, and that add
        // happens only after the adapter is attached to the list.
        val extraItem = layoutInflater.inflate(R.layout.view_circular_item, null)
        extraItem.findViewById<TextView>(R.id.bt_item).text = (adapter.count + 1).toString()
        mListView.adapter = adapter
        adapter.itemViews.add(extraItem)
    }
}
