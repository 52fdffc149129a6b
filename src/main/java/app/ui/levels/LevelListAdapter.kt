/*
 * Lists the levels of one play type as cells that are either unlocked and tappable or left in
 * their locked layout. onCreateViewHolder reads the type's saved progress from default shared
 * preferences and sets the free level number. onBindViewHolder then uses those values to set the
 * lock, star and free icons for each position and to attach a LevelClickListener. Because
 * getItemViewType returns the position, every position is its own view type, so a holder is reused
 * only for the same position and icons set on one level never show on another.
 */
package app.ui.levels

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennerex.main.type.PlayType
import com.practice.color.R
import effects.animation.ClickAnimator

class LevelListAdapter(
    val type: String,
    val activity: Activity?,
    private var levelNumbers: ArrayList<Int>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored progress for this type, compared with adapter positions; it stays 0 when nothing is
     * saved or the type matches no key.
     */
    private var savedLevel = 0
    /**
     * Level number shown with the free icon instead of its number; it is 21 unless the type is
     * COUNTS_COLORS or FOCUS_POWER, which use 31.
     */
    private var freeLevel = 21
    private lateinit var appContext: Context

    class LevelViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var levelText: TextView? = itemView.findViewById(R.id.tv_level)
        var lockIcon: ImageView? = itemView.findViewById(R.id.img_lock)
        var starIcon: ImageView? = itemView.findViewById(R.id.img_star)
        var freeIcon: ImageView? = itemView.findViewById(R.id.img_free)
        var container: View? = itemView.findViewById(R.id.container_item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LevelViewHolder
        levelNumbers?.run {

            if (this.isNotEmpty()) {
                // The level number at this position, used for the text, the free check and the
                // click listener.
                val levels = this[position]
                viewHolder.run {
                    levelText?.text = "$levels"
                    when {
                        // Example: savedLevel 3 unlocks positions 0 to 3 and stars positions 0 to
                        // 2. Position 0 is unlocked even with no saved progress. Locked positions
                        // get no listener and keep their layout defaults.
                        savedLevel >= position || position == 0 -> {
                            lockIcon?.visibility = View.INVISIBLE
                            // The star and free tests compare the level number, not the position,
                            // with freeLevel.
                            if (savedLevel > position && levels != freeLevel) starIcon?.visibility = View.VISIBLE
                            if (levels == freeLevel) {
                                levelText?.visibility = View.INVISIBLE
                                freeIcon?.visibility = View.VISIBLE
                            }

                            container?.setOnClickListener(LevelClickListener(this@LevelListAdapter, levels))
                            ClickAnimator.animate(container)
                        }

                    }
                }
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_levels, parent, false)
        // savedLevel and freeLevel are adapter-wide fields refreshed at every holder creation, so
        // binds after a creation use the value stored at that moment.
        appContext = parent.context
        when {
            type == PlayType.READ_COLOR.name -> {
                val defaultLevelKey = "level_read_color"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
            }

            type == PlayType.LISTEN_COLOR.name -> {
                val defaultLevelKey = "level_listen_color"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
            }

            type == PlayType.ARRANGE_COLORS.name -> {
                val defaultLevelKey = "arrange_colors"
               savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
           }

            type == PlayType.COUNTS_COLORS.name -> {
                val defaultLevelKey = "count_colors"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
                freeLevel = 31
            }

            type == PlayType.FOCUS_POWER.name -> {
                val defaultLevelKey = "focus_colors"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
                freeLevel = 31
            }

            type == PlayType.REMEMBER_LAST.name -> {
                val defaultLevelKey = "remember_last"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
            }

            type == PlayType.FIND_DIFFERENT.name -> {
                val defaultLevelKey = "find_different"
                savedLevel = PreferenceManager.getDefaultSharedPreferences(appContext).getInt(defaultLevelKey, 0)
            }
        }
        return LevelViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        // Throws if the list is null; an empty list gives 0, so no bind runs.
        return levelNumbers!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
