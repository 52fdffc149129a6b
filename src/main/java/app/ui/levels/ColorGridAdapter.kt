/*
 * Backs a grid of colour cells for a find-the-different round. Each cell is painted from its
 * item's colour resource, and a tap either marks a different cell as found or ends the level as
 * failed. clickCount is shared by all cells, so the level succeeds once the number of distinct
 * different cells tapped reaches total. Any tap on a non-different cell opens FailedLevelActivity
 * with score 0. Both outcomes pass the level and play type on and finish the current activity.
 */
package app.ui.levels

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.model.ItemDifferent
import com.fennerex.main.ui.activity.FailedLevelActivity
import com.fennerex.main.ui.activity.LevelSuccessActivity
import com.practice.color.R

class ColorGridAdapter(
    private var type: String,
    private var level: Int,
    val context: Activity,
    private var total: Int,
    val levels: ArrayList<ItemDifferent>?
) : BaseAdapter() {

    /**
     * Counts the distinct different cells found; each cell adds at most one, because it is
     * disabled on its first hit.
     */
    private var clickCount: Int = 0

    override fun getView(
        i: Int,
        view: View?,
        viewGroup: ViewGroup
    ): View {

        val cell = levels?.get(i)
        // A new view is inflated on every call and the recycled view is ignored, so the listener
        // below always captures this position's cell.
        val itemView: View? = LayoutInflater.from(context).inflate(R.layout.item_diff_grid, null)
        val container: RelativeLayout? = itemView?.findViewById(R.id.container_item)
        val imageView: ImageView? = itemView?.findViewById(R.id.img_item)
        // The item's color must be a colour resource id; a null list or a null color fails here
        // through the !! operator.
        container?.setBackgroundColor(ContextCompat.getColor(context, cell?.color!!))

        container?.setOnClickListener {
            imageView?.visibility = View.VISIBLE
            if (cell?.isDifferent!!) {
                // A second tap on a cell already found only shows the icon again and is not
                // counted.
                if (cell!!.enabled) {
                    imageView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_black_48dp))
                    cell.enabled = false
                    // Example: with total 3, the third distinct different cell tapped makes
                    // clickCount 3 and starts LevelSuccessActivity below.
                    clickCount++

                    if (clickCount == total) {
                        context.startActivity(
                            Intent(
                                context,
                                LevelSuccessActivity::class.java
                            ).putExtra(
                                "i_extra_level",
                                level
                            ).putExtra("i_play_type", type)
                        )
                        context.finish()
                    }
                }
            } else {
                imageView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clear_black_48dp))

                context.startActivity(
                    Intent(
                        context,
                        FailedLevelActivity::class.java
                    ).putExtra("i_play_type", type)
                        .putExtra("i_extra_level", level)
                        .putExtra("i_extra_score", 0)
                )
                context.finish()
            }

        }

        return itemView!!
    }

    override fun getCount(): Int {
        return levels?.size ?: 0
    }

    /**
     * Returns the position itself, not the item.
     */
    override fun getItem(i: Int): Any {
        return i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }
}
