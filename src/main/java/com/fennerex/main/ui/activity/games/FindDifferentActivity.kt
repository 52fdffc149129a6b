/*
 * Builds a grid in which one color fills most cells and a different color appears at up to two
 * random positions. onCreate reads the level and play type from the intent, and setupLevel sizes
 * the grid from the level. initColorPairs then fills the color map and a random key is drawn from
 * it. Base cells get the key's paired value and odd cells get the key itself. The cell list, the
 * odd-cell total, the play type and the level are passed to ColorGridAdapter, which backs the grid
 * view.
 */
package com.fennerex.main.ui.activity.games

import android.os.Bundle
import android.widget.GridView

import app.ads.AdVisibilityListener
import app.launcher.TvAwareActivity

import app.model.ItemDifferent
import app.ui.levels.ColorGridAdapter

import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.practice.color.R

class FindDifferentActivity : TvAwareActivity() {

    /**
     * Highest cell index, so the grid has maxCells + 1 base cells. It stays at 30 for levels 1 to
     * 3.
     */
    var maxCells = 30
    var level = 1
    var adapter: ColorGridAdapter? = null
    var cells = ArrayList<ItemDifferent>()
    /**
     * Maps an odd-cell color resource to the base-cell color shown around it.
     */
    var colorPairs = HashMap<Int, Int>()
    var difficulty = 1
    var playType: String? = PlayType.FIND_DIFFERENT.name


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_different)
        // The level defaults to 1 when the intent has no level extra. The play type has no
        // default: a missing extra leaves it null, and the !! in the adapter call then throws.
        level = intent.getIntExtra("i_extra_level", 1)
        playType = intent.getStringExtra("i_play_type")
        setupLevel()
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = AdVisibilityListener(adView)
        // Must run before pickRandomKey below, because random() on an empty key set throws
        // NoSuchElementException.
        initColorPairs()
        val possibleValues = ArrayList<Int>()

        // possibleValues holds 0 to maxCells, so each entry equals its own index and the draws
        // below pick cell indexes directly.
        for (i in 0..maxCells) {
            possibleValues.add(i)
        }

        val oddKey = pickRandomKey()
        val oddColor = colorPairs[oddKey]
        // Math.random() is always below 1, so toInt() gives an index from 0 to maxCells.
        val randomIndex = Math.random() * possibleValues.size
        val secondIndex = Math.random() * possibleValues.size
        cells = ArrayList()
        var validCounted = 0

        // Adds one base cell per index, maxCells + 1 in all (31 at maxCells 30). At each of the two
        // randomly chosen indexes, difficulty + 1 odd cells follow the base cell.
        for (i in 0..maxCells) {
            cells.add(ItemDifferent(oddColor, R.drawable.ic_lens_black_24dp, false))

            for (j in 0..difficulty) {
                if (i == possibleValues[randomIndex.toInt()] || i == possibleValues[secondIndex.toInt()]) {
                    // Counts every odd cell added; the adapter receives this total. Example: level
                    // 2 with random indexes 4 and 10 gives 3 odd cells at index 4 and 3 at index
                    // 10, so validCounted is 6; when both indexes are the same it is 3.
                    validCounted += 1
                    validCounted.toString()
                    cells.add(
                        ItemDifferent(
                            oddKey,
                            R.drawable.ic_lens_black_24dp,
                            true,
                        )
                    )
                }
            }
        }
        validCounted.toString()
        adapter = ColorGridAdapter(playType!!, level, this@FindDifferentActivity, validCounted, cells)
        findViewById<GridView>(R.id.grid_view).adapter = adapter
    }

    fun pickRandomKey(): Int {
        return colorPairs.keys.random()
    }

    fun initColorPairs() {
        colorPairs = HashMap()
        colorPairs[R.color.dark_red] = R.color.red
        colorPairs[R.color.rainbow_blue] = R.color.blue
        colorPairs[R.color.gray_blue] = R.color.gray
        colorPairs[R.color.light_pink] = R.color.pink
        colorPairs[R.color.amber] = R.color.yellow
        colorPairs[R.color.rainbow_purple] = R.color.violet
        colorPairs[R.color.deep_orange] = R.color.orange
        colorPairs[R.color.teal] = R.color.green
        colorPairs[R.color.light_brown] = R.color.brown
        colorPairs[R.color.rainbow_indigo] = R.color.rainbow_purple
        colorPairs[R.color.rainbow_orange] = R.color.light_red
        colorPairs[R.color.light_blue] = R.color.cyan
    }

    fun setupLevel() {
        // For example, level 5 sets difficulty to 5 and maxCells to 75. That gives 76 base cells
        // and 6 odd cells at each chosen index.
        this.difficulty = level
        if (level > 3) {
            this.maxCells = level * 15
        }
    }
}
