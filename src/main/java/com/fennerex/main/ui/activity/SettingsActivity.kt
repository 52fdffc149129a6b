/*
 * Lets the user pick one of four interface languages and toggle sound and vibration. A language
 * tap stores the code through AppConfig.setLanguage and in default shared preferences under
 * pref_lang_is, then opens ChooseEntertainment. It then calls finishAffinity, which closes this
 * screen and the ones beneath it. Each switch flips AppConfig.musicOn or AppConfig.vibrateOn,
 * persists the new value and returns early so the screen stays open. onCreate syncs the switches
 * from AppConfig before any click can arrive.
 */
package com.fennerex.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.launcher.TvAwareActivity
import app.res.IdRes
import com.fennerex.main.common.AppConfig
import com.practice.color.R

class SettingsActivity : TvAwareActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)

        findViewById<TextView>(IdRes.tv_arabic)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_english)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_spanish)?.setOnClickListener(this)
        findViewById<TextView>(IdRes.tv_french)?.setOnClickListener(this)
        findViewById<ImageView>(IdRes.img_back)?.setOnClickListener(this)
        findViewById<SwitchCompat>(IdRes.sc_sound)?.setOnClickListener(this)
        findViewById<SwitchCompat>(IdRes.sc_vibrate)?.setOnClickListener(this)


        // Switches are only ever turned on here, never off, so a false flag leaves the checked
        // state the layout declares. onClick flips each flag independently of the switch, so the
        // two stay in step only if they start equal.
        if (AppConfig.musicOn) {
            findViewById<SwitchCompat>(IdRes.sc_sound).isChecked = true
        }
        if (AppConfig.vibrateOn) {
            findViewById<SwitchCompat>(IdRes.sc_vibrate).isChecked = true
        }

    }

    /**
     * Language branches fall out of the when to reach finishAffinity; the back image and both
     * switch branches return before it.
     */
    override fun onClick(view: View?) {
        when {
            view === findViewById<ImageView>(IdRes.img_back) -> {
                finish()
                return
            }
            view === findViewById<TextView>(IdRes.tv_arabic) -> {
                AppConfig.setLanguage("ar")
                // apply() writes asynchronously, so the value may not be on disk yet when
                // finishAffinity runs below.
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_lang_is", "ar").apply()
                var intent = Intent(this, ChooseEntertainment::class.java)
                // The new activity is started before finishAffinity, so it is the screen left
                // showing once this one and those beneath it in the task close.
                startActivity(intent)

            }
            view === findViewById<TextView>(IdRes.tv_english) -> {
                AppConfig.setLanguage("en")
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_lang_is", "en").apply()
                var intent = Intent(this, ChooseEntertainment::class.java)
                startActivity(intent)

            }

            view === findViewById<TextView>(IdRes.tv_spanish) -> {
                AppConfig.setLanguage("es")
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_lang_is", "es").apply()
                var intent = Intent(this, ChooseEntertainment::class.java)
                startActivity(intent)

            }

            view === findViewById<TextView>(IdRes.tv_french) -> {
                AppConfig.setLanguage("fr")
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_lang_is", "fr").apply()
                var intent = Intent(this, ChooseEntertainment::class.java)
                startActivity(intent)

            }

            else -> {
                // By the time a switch's click listener runs it has already toggled its own
                // checked state. The flag is inverted from its previous value rather than read
                // from isChecked.
                when {
                    view === findViewById<SwitchCompat>(IdRes.sc_sound) -> {
                        AppConfig.musicOn = !AppConfig.musicOn
                        val musicOn = AppConfig.musicOn
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean("is_music_on", musicOn).apply()
                    }
                    view === findViewById<SwitchCompat>(IdRes.sc_vibrate) -> {
                        AppConfig.vibrateOn = !AppConfig.vibrateOn
                        val vibrateOn = AppConfig.vibrateOn
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean("is_vibrate_on", vibrateOn).apply()

                    }
                    else -> {
                        return
                    }
                }
                // Returns so a switch tap never reaches finishAffinity and the settings screen
                // stays open.
                return
            }
        }
        // Reached only after a language tap: this closes this activity and every activity beneath
        // it in the same task with the same affinity. Any exception is printed and ignored.
        try {
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
