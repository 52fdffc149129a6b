/*
 * Runs one level of the colour rearranging game. It picks a random subset of AppConfig's colour
 * keys, sized by level, as the target order and shows their names as the hint. It then hands a
 * shuffled copy to a DraggableColorAdapter that the player drags. On validate it compares the
 * adapter's items with the target, opens the success or failure screen with the level and play
 * type, and closes itself.
 */
package com.fennerex.main.ui.activity.games

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdVisibilityListener
import app.launcher.TvAwareActivity
import app.ui.levels.DraggableColorAdapter
import com.fennerex.main.common.AppConfig
import com.fennerex.main.type.PlayType
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.practice.color.R

/**
 * Rearrange game: the level's colours are named in an asked order, and the player drags their rows
 * into that order, then validates.
 */
class RearrangeColorsActivity : TvAwareActivity(), View.OnClickListener {

    private var level = 1
    /**
     * onCreate overwrites this default with the "i_play_type" extra, so it becomes null when that
     * extra is missing.
     */
    private var playType: String? = PlayType.ARRANGE_COLORS.name
    // Colour keys of AppConfig, in the order asked for.
    private var askedOrder = listOf<Int>()
    private lateinit var adapter: DraggableColorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rearrange_colors)
        level = intent.getIntExtra("i_extra_level", 1)
        playType = intent.getStringExtra("i_play_type")
        findViewById<TextView>(R.id.tv_level).text = level.toString()

        // Three colours at level 1 and one more every third level, nine at level 20.
        askedOrder = AppConfig.getColorResIds().keys.shuffled().take(3 + (level - 1) / 3)
        // The names are looked up by the same keys in AppConfig.getStringResIds, and !! throws if
        // a key has no name entry.
        findViewById<TextView>(R.id.tv_txt_playing_hint3).text =
            askedOrder.joinToString(" - ") { getString(AppConfig.getStringResIds()[it]!!) }
        // ArrayList makes a separate mutable copy, so shuffling never changes askedOrder.
        val items = ArrayList(askedOrder)
        // The list is reshuffled until it differs from the target, so a level never starts solved.
        // With three colours, each try has a 5 in 6 chance of ending the loop.
        while (items == askedOrder) items.shuffle()

        // The second argument is true when the "is_play_" extra is absent or false.
        adapter = DraggableColorAdapter(this, !intent.getBooleanExtra("is_play_", false), items)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.attach(recyclerView)

        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = AdVisibilityListener(adView)
        findViewById<View>(R.id.btn_validate).setOnClickListener(this)
        findViewById<View>(R.id.img_back).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.btn_validate -> {
                // List equality checks both contents and order, so only the exact target order
                // counts as success.
                val result = if (adapter.items == askedOrder) {
                    Intent(this, LevelSuccessActivity::class.java)
                } else {
                    // Only the failure screen receives a score, and that score is always 0.
                    Intent(this, FailedLevelActivity::class.java).putExtra("i_extra_score", 0)
                }
                startActivity(result.putExtra("i_extra_level", level).putExtra("i_play_type", playType))
                // finish removes the game, so the result screen takes its place in the back stack.
                finish()
            }
        }
    }
}
