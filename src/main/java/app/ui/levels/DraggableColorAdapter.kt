/*
 * Shows a list of colour keys as coloured rows that can be reordered by dragging their handle.
 * Each row's colour is looked up by key in AppConfig's colour resource table. A press on the
 * handle calls startDrag only while dragEnabled is true.
 */
package app.ui.levels

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fennerex.main.common.AppConfig
import com.practice.color.R

/**
 * dragEnabled is read at each touch, so changing it affects rows that are already bound without
 * rebinding them.
 */
class DraggableColorAdapter(
    var activity: Activity, var dragEnabled: Boolean, items: ArrayList<Int>
) : c.d.a.a_2<Int, DraggableColorAdapter.DraggableViewHolder>(items) {

    /**
     * Looks up the handle and the coloured container once per inflated row.
     */
    class DraggableViewHolder(itemView: View) : c.d.a.a_2.a_3(itemView) {
        private val dragIcon: ImageView = itemView.findViewById(R.id.drag_icon)
        private val mainContainer: View = itemView.findViewById(R.id.main_container)

        fun getMainContainer() = mainContainer

        fun getDragIcon() = dragIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DraggableViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_draggable_color, parent, false)
    )

    /**
     * Each item is a colour key of AppConfig; a row shows its colour, and holding its handle drags
     * it while dragging is enabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DraggableViewHolder, position: Int) {
        // A key missing from AppConfig's table throws here through the !! operator.
        holder.getMainContainer().setBackgroundColor(
            ContextCompat.getColor(activity, AppConfig.getColorResIds()[items[position]]!!)
        )
        holder.getDragIcon().setOnTouchListener { _, event ->
            if (dragEnabled && event.actionMasked == MotionEvent.ACTION_DOWN) startDrag(holder)
            // Returning false leaves the touch unconsumed, so the event still reaches the view's
            // own handling.
            false
        }
    }
}
