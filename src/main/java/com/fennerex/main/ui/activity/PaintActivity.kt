package com.fennerex.main.ui.activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import b.b.k.l

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.practice.color.R

import g.a.a.a_2
import g.a.a.f_2
import g.a.a.i_2
import g.a.a.j_2
import g.a.a.k
import g.a.a.m
import g.a.a.n

import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType

/**
 * Drawing screen with colour swatches, a brush-size slider, text overlays, undo/redo, clear-all
 * and an interstitial ad on back. Most clicks go through onClick.
 */
class PaintActivity : l(), View.OnClickListener {

    lateinit var mInterstitialAd: InterstitialAd
    var brushSize = 10f
    var photoEditor: k? = null
    var actionsVisible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paint)
        // The same Cairo bold typeface is handed to both builder.f and builder.g.
        val type = Typeface.createFromAsset(assets, "cairo_bold.ttf")

        // The ad is requested at creation so it has time to load before the first back press.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_level_success)
        val adRequest = AdRequest.Builder()
            .build()
        mInterstitialAd.loadAd(adRequest)

        val photoEditorView =
            findViewById<PhotoEditorView>(R.id.photoEditorView)
        val builder = k.a_2(this, photoEditorView)
        builder.h = true
        builder.f = type
        builder.g = type
        photoEditor = k(builder, null)

        findViewById<ImageView>(R.id.img_show)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_black)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_blue)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_yellow)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_yellow_light)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_orange)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_brown)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_green)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_light_green)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_light_blue)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_tan)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_purple)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_gray)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_pink)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_violet)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_red)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_indigo)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_deep_pink)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_teal)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_light_pink)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_amber)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_light_brown)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_lime)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_deep_orange)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_gray_blue)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_cyan)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_dark_cyan)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_light_red)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.brush_dark_red)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.earser)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_delete)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_txt)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_clear)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_add)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_redo)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.img_undo)?.setOnClickListener(this)

        // Progress runs 0–100, so brushSize ranges from 0f to 100f. This is set before the
        // listener is attached, so it never reaches onProgressChanged.
        findViewById<AppCompatSeekBar>(R.id.seekbar)?.max = 100

        // Start state: drawing mode on, black, size 10f. That size holds until the slider first
        // moves.
        setBrushColorRes(R.color.black)
        findViewById<AppCompatSeekBar>(R.id.seekbar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Brush and eraser always get the same size. Dragging to 25 sets both to 25f.
                    brushSize = progress.toFloat()
                    photoEditor?.f?.setBrushSize(brushSize)
                    photoEditor?.f?.setBrushEraserSize(brushSize)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
    }

    /**
     * Turns drawing mode on, then sets colour and the current brushSize. Context.getColor(int)
     * needs API 23, so on older devices only the mode changes and the previous colour and size
     * remain.
     */
    fun setBrushColorRes(@ColorRes color: Int) {
        photoEditor?.f?.setBrushDrawingMode(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            photoEditor?.f?.setBrushColor(getColor(color))
            photoEditor?.f?.setBrushSize(brushSize)
        }
    }

    /**
     * AdManager.prepare() runs on every back press. The ad is shown only once loaded; before that,
     * nothing is shown.
     */
    override fun onBackPressed() {
        AdManager.prepare()
        mInterstitialAd.also {
            if (it.isLoaded) {
                it.show()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        } else if (v == findViewById<ImageView>(R.id.img_show)) {
            // actionsVisible starts true, so the first tap hides container_actions and the next
            // shows it again.
            if (actionsVisible) {
                findViewById<RelativeLayout>(R.id.container_actions).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.container_actions).visibility = View.VISIBLE
            }
            actionsVisible = !actionsVisible
        } else if (v == findViewById<ImageView>(R.id.img_undo)) {
            val editor = photoEditor
            if (editor != null) {
                // If the last entry in g is an a_2, the step goes to f.d() and g and h stay
                // unchanged. That entry stays last, so every later undo also goes to f.
                if (editor.g.size > 0) {
                    val lastView = editor.g[editor.g.size - 1]
                    // The brush layer undoes its own strokes
                    if (lastView is a_2) {
                        editor.f?.d()
                        return
                    }
                    // Any other view moves from the end of g to the end of h and leaves c. Redo
                    // can then re-add that same instance.
                    editor.g.removeAt(editor.g.size - 1)
                    editor.c.removeView(lastView)
                    editor.h.add(lastView)
                }
                editor.g.size
            }
        } else if (v == findViewById<ImageView>(R.id.img_redo)) {
            val editor = photoEditor
            if (editor != null) {
                if (editor.h.size > 0) {
                    // h is read from its end, so the most recently undone view comes back first.
                    // An a_2 there hands the step to f.c() and leaves the lists alone.
                    val lastView = editor.h[editor.h.size - 1]
                    // The brush layer redoes its own strokes
                    if (lastView is a_2) {
                        editor.f?.c()
                        return
                    }
                    // The view is taken out of h before it is re-added to c and g, so it is never
                    // in both lists at once.
                    editor.h.removeAt(editor.h.size - 1)
                    editor.c.addView(lastView)
                    editor.g.add(lastView)
                    lastView.tag
                }
                editor.h.size
            }
        } else if (v == findViewById<ImageView>(R.id.img_txt)) {
            findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.VISIBLE
        } else if (v == findViewById<ImageView>(R.id.img_clear)) {
            findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.GONE
            // Closing the panel discards the typed text, so reopening starts empty.
            findViewById<EditText>(R.id.et_text).setText("")
        } else if (v == findViewById<ImageView>(R.id.img_add)) {
            if (findViewById<EditText>(R.id.et_text).text.toString().isNotEmpty()) {
                val editor = photoEditor
                if (editor != null) {
                    val text = findViewById<EditText>(R.id.et_text).text.toString()
                    editor.f.setBrushDrawingMode(false)
                    val type = ViewType.TEXT
                    // Inflate the editor's layout matching the view type
                    val textRootView: View? = when (type.ordinal) {
                        1 -> {
                            val view = editor.a.inflate(n.view_photo_editor_text, null)
                            val textView = view.findViewById<TextView>(m.tvPhotoEditorText)
                            // In this branch gravity is centred only when k is set, and k becomes
                            // the typeface only when l is also non-null.
                            if (textView != null && editor.k != null) {
                                textView.gravity = Gravity.CENTER
                                if (editor.l != null) {
                                    textView.typeface = editor.k
                                }
                            }
                            view
                        }
                        2 -> editor.a.inflate(n.view_photo_editor_image, null)
                        3 -> {
                            val view = editor.a.inflate(n.view_photo_editor_text, null)
                            val textView = view.findViewById<TextView>(m.tvPhotoEditorText)
                            if (textView != null) {
                                editor.l?.let { textView.typeface = it }
                                textView.gravity = Gravity.CENTER
                                textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            }
                            view
                        }
                        else -> null
                    }
                    if (textRootView != null) {
                        // The view is tagged with its ViewType, and the close button's listener
                        // gets the same view and type.
                        textRootView.tag = type
                        val closeView = textRootView.findViewById<ImageView>(m.imgPhotoEditorClose)
                        closeView?.setOnClickListener(j_2(editor, textRootView, type))
                    }
                    val textView = textRootView!!.findViewById<TextView>(m.tvPhotoEditorText)
                    val closeView = textRootView.findViewById<ImageView>(m.imgPhotoEditorClose)
                    val border = textRootView.findViewById<FrameLayout>(m.frmBorder)
                    textView.text = text
                    // Text is always red, whatever brush colour is selected.
                    textView.setTextColor(ContextCompat.getColor(this, R.color.red))
                    val touchListener = f_2(editor.e, editor.c, editor.d, editor.j)
                    touchListener.q = i_2(editor, border, closeView, textView, textRootView)
                    textRootView.setOnTouchListener(touchListener)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // New text starts centred in c at its natural size.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    editor.c.addView(textRootView, layoutParams)
                    // Adding the view to g is what lets undo remove it later.
                    editor.g.add(textRootView)
                }
                // The panel closes only after a non-empty add. With an empty field the click does
                // nothing and the panel stays open.
                findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.GONE
            }
        } else if (v == findViewById<ImageView>(R.id.img_delete)) {
            val editor = photoEditor
            if (editor != null) {
                // Views are removed while g is still filled, because the loop reads g. If f was
                // among them it is put back into c, so that layer remains after the wipe.
                for (i in 0 until editor.g.size) {
                    editor.c.removeView(editor.g[i])
                }
                if (editor.g.contains(editor.f)) {
                    editor.c.addView(editor.f)
                }
                // Both lists are emptied, so no undo or redo is possible after a clear-all.
                editor.g.clear()
                editor.h.clear()
                editor.f?.b()
            }
        } else if (v == findViewById<ImageView>(R.id.earser)) {
            // Drawing mode is switched off before f.a() is called. Picking any colour afterwards
            // switches it back on.
            photoEditor?.f?.setBrushDrawingMode(false)
            photoEditor?.f?.a()
        } else {
            // Views are compared by identity and the first match wins; unlisted views do nothing.
            // Every branch goes through setBrushColorRes, which turns drawing mode back on after
            // the eraser or text entry.
            when {
                v === findViewById<ImageView>(R.id.brush_black) -> setBrushColorRes(R.color.black)
                v === findViewById<ImageView>(R.id.brush_blue) -> setBrushColorRes(R.color.blue)
                v === findViewById<ImageView>(R.id.brush_light_green) -> setBrushColorRes(R.color.light_green)
                v === findViewById<ImageView>(R.id.brush_green) -> setBrushColorRes(R.color.green)
                v === findViewById<ImageView>(R.id.brush_light_blue) -> setBrushColorRes(R.color.light_blue)
                v === findViewById<ImageView>(R.id.brush_teal) -> setBrushColorRes(R.color.teal)
                v === findViewById<ImageView>(R.id.brush_deep_pink) -> setBrushColorRes(R.color.deep_pink)
                v === findViewById<ImageView>(R.id.brush_yellow) -> setBrushColorRes(R.color.yellow)
                v === findViewById<ImageView>(R.id.brush_yellow_light) -> setBrushColorRes(R.color.rainbow_yellow)
                v === findViewById<ImageView>(R.id.brush_orange) -> setBrushColorRes(R.color.orange)
                v === findViewById<ImageView>(R.id.brush_violet) -> setBrushColorRes(R.color.violet)
                v === findViewById<ImageView>(R.id.brush_purple) -> setBrushColorRes(R.color.rainbow_purple)
                v === findViewById<ImageView>(R.id.brush_indigo) -> setBrushColorRes(R.color.rainbow_indigo)
                v === findViewById<ImageView>(R.id.brush_pink) -> setBrushColorRes(R.color.pink)
                v === findViewById<ImageView>(R.id.brush_tan) -> setBrushColorRes(R.color.tan)
                v === findViewById<ImageView>(R.id.brush_brown) -> setBrushColorRes(R.color.brown)
                v === findViewById<ImageView>(R.id.brush_red) -> setBrushColorRes(R.color.red)
                v === findViewById<ImageView>(R.id.brush_gray) -> setBrushColorRes(R.color.gray)
                v === findViewById<ImageView>(R.id.brush_gray_blue) -> setBrushColorRes(R.color.gray_blue)
                v === findViewById<ImageView>(R.id.brush_teal) -> setBrushColorRes(R.color.teal)
                v === findViewById<ImageView>(R.id.brush_lime) -> setBrushColorRes(R.color.lime)
                v === findViewById<ImageView>(R.id.brush_light_brown) -> setBrushColorRes(R.color.light_brown)
                v === findViewById<ImageView>(R.id.brush_light_pink) -> setBrushColorRes(R.color.light_pink)
                v === findViewById<ImageView>(R.id.brush_amber) -> setBrushColorRes(R.color.amber)
                v === findViewById<ImageView>(R.id.brush_deep_orange) -> setBrushColorRes(R.color.deep_orange)
                v === findViewById<ImageView>(R.id.brush_cyan) -> setBrushColorRes(R.color.cyan)
                v === findViewById<ImageView>(R.id.brush_dark_cyan) -> setBrushColorRes(R.color.dark_cyan)
                v === findViewById<ImageView>(R.id.brush_light_red) -> setBrushColorRes(R.color.light_red)
                v === findViewById<ImageView>(R.id.brush_dark_red) -> setBrushColorRes(R.color.dark_red)
                else -> {
                }
            }
        }
    }
}
