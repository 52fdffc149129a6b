/*
 * Defines extension properties on Activity for the level chooser's views. Each read runs
 * findViewById again and casts the result to the declared type.
 */
package kotlinx.android.synthetic.main.choose_level_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.practice.color.R

/*
 * The views of choose_level_activity.xml by id, as the Kotlin Android Extensions plugin gave them before it was
 * removed from Kotlin.
 */
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
/**
 * Typed only as View, so toolbar-specific calls need a further cast.
 */
val Activity.toolbar: View get() = findViewById(R.id.toolbar)
val Activity.tv_how_to_play: TextView get() = findViewById(R.id.tv_how_to_play)
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.img_share: ImageView get() = findViewById(R.id.img_share)
val Activity.recycler_levels: RecyclerView get() = findViewById(R.id.recycler_levels)
val Activity.tv_count_colors_hint: TextView get() = findViewById(R.id.tv_count_colors_hint)
