/*
 * Defines extension properties on Activity for the notice screen's views. Each one runs
 * findViewById on every read, with no caching, and casts to the declared type. Several names also
 * appear in the other layouts' packages. Because view ids are shared across the app, those pairs
 * resolve to the same id, and the import only chooses which declarations are visible.
 */
package kotlinx.android.synthetic.main.activity_notice

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.practice.color.R
import nl.dionsegijn.konfetti.KonfettiView

/*
 * The views of activity_notice.xml by id, as the Kotlin Android Extensions plugin gave them before it was
 * removed from Kotlin.
 */
val Activity.tv_color_name: TextView get() = findViewById(R.id.tv_color_name)
val Activity.view_change_color: ImageView get() = findViewById(R.id.view_change_color)
val Activity.tv_high_score: TextView get() = findViewById(R.id.tv_high_score)
val Activity.img_yes: ImageView get() = findViewById(R.id.img_yes)
val Activity.img_no: ImageView get() = findViewById(R.id.img_no)
val Activity.img_listen: ImageView get() = findViewById(R.id.img_listen)
val Activity.container_changed: RelativeLayout get() = findViewById(R.id.container_changed)
val Activity.img_music: ImageView get() = findViewById(R.id.img_music)
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.tv_level: TextView get() = findViewById(R.id.tv_level)
val Activity.tv_max_colors: TextView get() = findViewById(R.id.tv_max_colors)
val Activity.adView: AdView get() = findViewById(R.id.adView)
/**
 * The layout must declare a KonfettiView under this id, or the cast fails.
 */
val Activity.view_celebrate: KonfettiView get() = findViewById(R.id.view_celebrate)
/**
 * This is typed as the imported library's ArcSeekBar, a different class from those in
 * app.arcseekbar.
 */
val Activity.seekArc: ArcSeekBar get() = findViewById(R.id.seekArc)
val Activity.tv_score: TextView get() = findViewById(R.id.tv_score)
val Activity.container_high_score: LinearLayout get() = findViewById(R.id.container_high_score)
val Activity.container_target_colors: LinearLayout get() = findViewById(R.id.container_target_colors)
