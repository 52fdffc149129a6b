/*
 * Runs a drawing screen over a photo-editor view, where colour swatches, an eraser, a size slider,
 * undo and redo, clear-all and a text box all drive one PhotoEditor held in a field. onCreate must
 * run first: it builds the editor, starts loading an interstitial ad, makes this activity the one
 * click listener for every button and wires the slider. Each tap lands in onClick, which compares
 * the tapped view with each known button and routes it either to an editor call or to a colour
 * change through setBrushColorRes. brushSize is the state that the slider and the colour path
 * share, so picking a new colour keeps the chosen stroke width. Back presses, from the system key
 * or the on-screen button, may show the ad before the screen closes.
 */
package com.fennerex.main.ui.activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.practice.color.R

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView

class PaintActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created and given its first load request in onCreate, and read in onBackPressed, so it must
     * not be touched before onCreate has run.
     */
    lateinit var mInterstitialAd: InterstitialAd
    /**
     * Stroke width shared by the slider listener and setBrushColorRes. It starts at 10 and becomes
     * the eraser size as well once the slider moves.
     */
    var brushSize = 10f
    /**
     * Null until onCreate builds it. Every use goes through a null check or safe call, so a tap
     * before then does nothing.
     */
    var photoEditor: PhotoEditor? = null
    /**
     * Tracks whether container_actions is shown. Because it starts true, the first tap on img_show
     * hides the panel.
     */
    var actionsVisible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paint)
        // The same Cairo bold typeface is used for both text and emoji.
        val type = Typeface.createFromAsset(assets, "cairo_bold.ttf")

        // The ad starts loading here, so it has the whole drawing session to become ready before a
        // back press checks isLoaded.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_level_success)
        val adRequest = AdRequest.Builder()
            .build()
        mInterstitialAd.loadAd(adRequest)

        val photoEditorView =
            findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The editor is built before any listener is set and before setBrushColorRes runs below,
        // so those calls find it non-null.
        photoEditor = PhotoEditor.Builder(this, photoEditorView)
            .setPinchTextScalable(true)
            .setDefaultTextTypeface(type)
            .setDefaultEmojiTypeface(type)
            .build()

        // The safe call means a button missing from the layout just gets no listener. All of these
        // views route to the single onClick below.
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

        // The slider value is used directly as the brush size, so widths run from 0 to 100.
        findViewById<AppCompatSeekBar>(R.id.seekbar)?.max = 100

        // Starts in drawing mode with black. On API 23 and up, this also pushes the initial
        // brushSize of 10 to the editor.
        setBrushColorRes(R.color.black)
        findViewById<AppCompatSeekBar>(R.id.seekbar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Progress is used as is: a progress of 25 gives a 25f brush and a 25f eraser, and
                // 0 gives size 0. Setting both keeps the eraser width matched to the brush.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    brushSize = progress.toFloat()
                    photoEditor?.brushSize = brushSize
                    photoEditor?.setBrushEraserSize(brushSize)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
    }

    /**
     * Turns drawing mode on, then on API 23 and up resolves the colour resource and reapplies
     * brushSize, which restores the brush after the eraser or text entry. Below API 23 only
     * drawing mode changes, and the colour and size stay as they were.
     */
    fun setBrushColorRes(@ColorRes color: Int) {
        photoEditor?.setBrushDrawingMode(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            photoEditor?.brushColor = getColor(color)
            photoEditor?.brushSize = brushSize
        }
    }

    /**
     * AdManager.prepare() runs on every back press. The ad is shown only once loaded; before that,
     * nothing is shown. Either way the screen is left.
     */
    override fun onBackPressed() {
        AdManager.prepare()
        mInterstitialAd.also {
            if (it.isLoaded) {
                it.show()
            }
        }
        super.onBackPressed()
    }

    /**
     * Dispatch works by comparing v with each button looked up again by id, in order. A null v or
     * a view that matches none falls through to the empty else and does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.img_back)) {
            // The on-screen back button takes the same path as the system back key, including the
            // ad check.
            onBackPressed()
        } else if (v == findViewById<ImageView>(R.id.img_show)) {
            if (actionsVisible) {
                findViewById<RelativeLayout>(R.id.container_actions).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.container_actions).visibility = View.VISIBLE
            }
            // The flag flips only after the visibility change, so it always describes the panel's
            // current state.
            actionsVisible = !actionsVisible
        } else if (v == findViewById<ImageView>(R.id.img_undo)) {
            // The editor undoes the last stroke or removes the last added view.
            photoEditor?.undo()
        } else if (v == findViewById<ImageView>(R.id.img_redo)) {
            // The most recently undone stroke or view comes back first.
            photoEditor?.redo()
        } else if (v == findViewById<ImageView>(R.id.img_txt)) {
            // Only opens the text panel. Nothing is added to the picture until img_add is tapped.
            findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.VISIBLE
        } else if (v == findViewById<ImageView>(R.id.img_clear)) {
            findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.GONE
            // Cancelling also empties the field, so reopening the panel starts blank.
            findViewById<EditText>(R.id.et_text).setText("")
        } else if (v == findViewById<ImageView>(R.id.img_add)) {
            // Empty input does nothing and leaves the panel open. Text made only of spaces is not
            // empty, so it is added.
            if (findViewById<EditText>(R.id.et_text).text.toString().isNotEmpty()) {
                val editor = photoEditor
                if (editor != null) {
                    val text = findViewById<EditText>(R.id.et_text).text.toString()
                    // Drawing is turned off so that touches move or edit the text instead of
                    // painting. It stays off until a colour is picked again.
                    editor.setBrushDrawingMode(false)
                    // Text is always red, whatever brush colour is selected. It starts centred in
                    // the editor at its natural size, and undo can remove it later.
                    editor.addText(text, ContextCompat.getColor(this, R.color.red))
                }
                // The panel closes even when the editor is null, and the typed text stays in the
                // field for next time.
                findViewById<RelativeLayout>(R.id.container_txt)?.visibility = View.GONE
            }
        } else if (v == findViewById<ImageView>(R.id.img_delete)) {
            // Every added view and stroke goes, and no undo or redo is possible after a clear-all.
            photoEditor?.clearAllViews()
        } else if (v == findViewById<ImageView>(R.id.earser)) {
            // Drawing mode is switched off before the eraser is taken. Picking any colour afterwards
            // switches it back on.
            photoEditor?.setBrushDrawingMode(false)
            photoEditor?.brushEraser()
        } else {
            // Identity checks against each swatch in turn, where the first match wins. Each branch
            // only chooses a colour resource and passes it to setBrushColorRes.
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
