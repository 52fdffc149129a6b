/*
 * Defines extension properties on Activity that look up the focus colours screen's views by id.
 * Each read calls findViewById again and nothing is cached, so code that reads a view often should
 * keep it in a local. The declared type is only a cast target, so the activity's content must hold
 * a view of that class under the id.
 */
package kotlinx.android.synthetic.main.activity_focus_colors

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.practice.color.R

/*
 * The views of activity_focus_colors.xml by id, as the Kotlin Android Extensions plugin gave them before it was
 * removed from Kotlin.
 */
val Activity.img_change: ImageView get() = findViewById(R.id.img_change)
val Activity.img_change2: ImageView get() = findViewById(R.id.img_change2)
val Activity.img_change3: ImageView get() = findViewById(R.id.img_change3)
/**
 * View ids are shared across the app, so this reads the same R.id.tv_score as the notice layout's
 * property. The loaded layout decides which view is found.
 */
val Activity.tv_score: TextView get() = findViewById(R.id.tv_score)
val Activity.tv_high_score: TextView get() = findViewById(R.id.tv_high_score)
val Activity.tv_max_colors: TextView get() = findViewById(R.id.tv_max_colors)
val Activity.container_high_score: LinearLayout get() = findViewById(R.id.container_high_score)
val Activity.container_target_colors: LinearLayout get() = findViewById(R.id.container_target_colors)
val Activity.main_container: LinearLayout get() = findViewById(R.id.main_container)
val Activity.tv_tab_here: TextView get() = findViewById(R.id.tv_tab_here)
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.adView: AdView get() = findViewById(R.id.adView)
