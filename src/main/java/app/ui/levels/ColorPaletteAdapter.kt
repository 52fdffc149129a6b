/*
 * Builds every label view of a circular colour picker up front and hands that one list to the
 * circular adapter base through getCount and getItemViews. Each item string becomes the text of
 * one inflated view. The text colour is picked from the string's position in the list.
 */
package app.ui.levels

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.practice.color.R

class ColorPaletteAdapter(val inflater: LayoutInflater, activity: Activity, val items: ArrayList<String>) : app.circular.CircularAdapter() {

    val views = ArrayList<View>()

    init {
        items.forEach {
            val view = inflater.inflate(R.layout.item_circular, null)
            val titleView = view.findViewById<TextView>(R.id.bt_item)
            titleView.text = it
            // indexOf returns the first match, so a repeated string takes the colour of its first
            // position. Positions 4 and 5 are white and yellow, and any position above 10 keeps
            // the layout's own text colour.
            when(items.indexOf(it)) {
                0-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                1-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.black))
                2-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.blue))
                3-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.green))
                5-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.yellow))
                4-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.white))
                6-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.orange))
                7-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.violet))
                8-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.gray))
                9-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.brown))
                10-> titleView.setTextColor(ContextCompat.getColor(activity, R.color.pink))
            }
            views.add(view)
        }
    }

    override fun getCount(): Int {
        return views.size
    }

    /**
     * Returns the list built in init itself, so getCount and this list always agree.
     */
    override fun getItemViews() = views

}
