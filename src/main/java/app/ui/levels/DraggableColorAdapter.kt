package app.ui.levels

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.practice.color.R

class DraggableColorAdapter(
    var activity: Activity, var dragEnabled: Boolean, items: ArrayList<Int>
) : c.d.a.a_2<Int, DraggableColorAdapter.DraggableViewHolder>(items) {

    /**
     * The layout must contain both drag_icon and main_container. These fields are non-null, so a
     * missing id throws when the holder is created.
     */
    class DraggableViewHolder(itemView: View) : c.d.a.a_2.a_3(itemView) {
        private val dragIcon: ImageView = itemView.findViewById(R.id.drag_icon)
        private val mainContainer: View = itemView.findViewById(R.id.main_container)

        fun getMainContainer() = mainContainer
    }

}
