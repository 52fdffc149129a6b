/*
 * Holds app-wide state in a companion object that the Application's onCreate fills and the rest of
 * the app reads through getters. onCreate keeps the application context and a bundled font for
 * showToast, and resolves the language from saved preferences or the device locale. It also loads
 * three maps that share keys 1 to 10, so one key picks a colour, its name string and its sound.
 * recentIds is a list of those keys that prepareColorKeys rebuilds and shuffleColorKeys reorders.
 * The drawable map is filled only by an explicit initDrawableResIds call.
 */
package com.fennerex.main.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.digits.ActivityHelper
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import com.practice.color.R
import io.fabric.sdk.android.Fabric
import java.util.Locale

class AppConfig : MultiDexApplication(){

    companion object ConfigAccess {

        private var appContext: Context? = null
        private var typeface: Typeface? = null

        /**
         * Only a starting value: onCreate replaces it with the saved "pref_lang_is" value or, when
         * none is stored, the device locale's language code.
         */
        private var language: String? = "ar"

        /**
         * Keys 1 to 10 line up across colorResIds, stringResIds and rawResIds, so key 1 maps to
         * the red colour, string and sound alike.
         */
        private var colorResIds: HashMap<Int, Int> = HashMap()
        private var drawableResIds: HashMap<Int, Int> = HashMap()
        private var altResIds: HashMap<Int, Int>? = HashMap()
        private var stringResIds: HashMap<Int, Int> = HashMap()
        private var rawResIds: HashMap<Int, Int> = HashMap()
        private var recentIds: ArrayList<Int> = ArrayList()

        var musicOn : Boolean = false
        var vibrateOn : Boolean = false

        fun getLanguage(): String? {
            return language
        }

        fun setLanguage(language: String?) {
            ConfigAccess.language = language
        }

        fun getColorResIds(): HashMap<Int, Int> {
            return colorResIds
        }

        fun getStringResIds(): HashMap<Int, Int> {
            return stringResIds
        }

        fun getRawResIds(): HashMap<Int, Int> {
            return rawResIds
        }

        /**
         * random() throws NoSuchElementException on an empty map, so initStringResIds, run by
         * onCreate, must have filled it first; the same holds for the colour and raw variants.
         */
        fun getRandomStringId(): Int {
            return stringResIds.keys.random()
        }

        fun getRandomColorId(): Int {
            return colorResIds.keys.random()
        }

        fun getRecentIds(): ArrayList<Int> {
            return recentIds
        }

        fun setRecentIds(recentIds: ArrayList<Int>) {
            ConfigAccess.recentIds = recentIds
        }

        fun getRandomRawId(): Int {
            return rawResIds.keys.random()
        }

        fun getAltResIds(): HashMap<Int, Int>? {
            return altResIds
        }

        fun setAltResIds(altResIds: HashMap<Int, Int>?) {
            ConfigAccess.altResIds = altResIds
        }

        /**
         * Read in onCreate; Settings and the music buttons change it and store it themselves.
         */
        fun isMusicOn(): Boolean {
            return musicOn
        }

        fun isVibrateOn(): Boolean {
            return vibrateOn
        }

        /**
         * Unlike the other random getters, this returns a resource id from the values, not a key.
         * It throws unless initDrawableResIds has been called, which onCreate does not do.
         */
        fun getRandomDrawableId() : Int {
            return drawableResIds.values.random()
        }

        fun initDrawableResIds() {
            drawableResIds[1] = R.drawable.ic_drum
            drawableResIds[2] = R.drawable.ic_drum_2hands
            drawableResIds[3] = R.drawable.ic_drum_square
            drawableResIds[4] = R.drawable.ic_drum_tall
            drawableResIds[5] = R.drawable.ic_cloud_black_96dp
            drawableResIds[6] = R.drawable.ic_car_black_96dp
            drawableResIds[7] = R.drawable.ic_bus_black_96dp
            drawableResIds[8] = R.drawable.ic_railway_blue96dp
            drawableResIds[9] = R.drawable.ic_bike_orange96dp
            drawableResIds[10] = R.drawable.ic_walk_white96dp
        }

        /**
         * A circle to tint with a colour.
         */
        fun getCircle(): Int = R.drawable.ic_lens_black_24dp

        /**
         * Fills recentIds with every colour key, in map order.
         */
        fun prepareColorKeys() {
            recentIds = ArrayList(colorResIds.keys)
        }

        /**
         * Shuffles in place, so call prepareColorKeys first to get a full key list; on an empty
         * list it does nothing.
         */
        fun shuffleColorKeys() {
            recentIds.shuffle()
        }

        fun ignoreMessage(s: String?) {
        }
        /**
         * Relies on appContext and typeface set in onCreate. The styling steps use safe calls
         * because toast.view can be null, and in that case the toast shows with default styling.
         */
        fun showToast(message: String?) {
            val toast = Toast.makeText(
                appContext, message,
                Toast.LENGTH_LONG
            )
            val toastView = toast.view
            val text = toastView?.findViewById<TextView>(android.R.id.message)
            text?.setTextColor(Color.WHITE)
            text?.setTypeface(typeface)
            // Sets line height to height × 1.3 + 2 pixels, e.g. a 20-pixel line becomes 20 × 1.3 +
            // 2 = 28 pixels.
            text?.setLineSpacing(2.0f, 1.3f)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, 20 on the left and right, so their on-screen width varies
            // with screen density.
            params.setMargins(20, 0, 20, 0)
            text?.layoutParams = params
            toastView?.setBackgroundResource(R.color.gray)
            toast.show()
        }

        fun getAppContext(): Context? {
            return appContext
        }
        fun initColorResIds() {
            colorResIds[1] = R.color.red
            colorResIds[2] = R.color.blue
            colorResIds[3] = R.color.black
            colorResIds[4] = R.color.gray
            colorResIds[5] = R.color.pink
            colorResIds[6] = R.color.yellow
            colorResIds[7] = R.color.violet
            colorResIds[8] = R.color.orange
            colorResIds[9] = R.color.green
            colorResIds[10] = R.color.brown
        }

        fun initStringResIds() {
            stringResIds[1] = R.string.red
            stringResIds[2] = R.string.blue
            stringResIds[3] = R.string.black
            stringResIds[4] = R.string.gray
            stringResIds[5] = R.string.pink
            stringResIds[6] = R.string.yellow
            stringResIds[7] = R.string.violet
            stringResIds[8] = R.string.orange
            stringResIds[9] = R.string.green
            stringResIds[10] = R.string.brown
        }

        fun initRawResIds() {
            rawResIds[1] = R.raw.red
            rawResIds[2] = R.raw.blue
            rawResIds[3] = R.raw.black
            rawResIds[4] = R.raw.gray
            rawResIds[5] = R.raw.pink
            rawResIds[6] = R.raw.yellow
            rawResIds[7] = R.raw.violet
            rawResIds[8] = R.raw.orange
            rawResIds[9] = R.raw.green
            rawResIds[10] = R.raw.brown
        }
    }

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        Fabric.with(this, Crashlytics())

        // Stored before any init call, so showToast and getAppContext have a context for the rest
        // of the process.
        appContext = this

        typeface = Typeface.createFromAsset(assets, "cairo_bold.ttf")

        language = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_lang_is",null)
        // A null from preferences means no language was ever saved, so the device locale's ISO
        // language code is used.
        if (language == null) {
            language = Locale.getDefault().language
        }

        ActivityHelper.applyLocale(this)
        initColorResIds()
        initStringResIds()
        initRawResIds()
        // Both flags default to false when their preference keys have never been written.
        musicOn =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_music_on", false)
        vibrateOn =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_vibrate_on", false)
    }
}
