/*
 * Applies the configured app language to the given context's resources by setting the process
 * default locale, the configuration's locale and its layout direction, then writing the
 * configuration back into the shared Resources. Devices on API 24 and newer also set a default
 * LocaleList, while older versions take the deprecated path with null-safe calls.
 */
package app.digits

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import com.fennerex.main.common.AppConfig

import java.util.Locale

object ActivityHelper {

    fun applyLocale(context: Context) {
        // Falls back to Arabic when no language is configured
        val lang = AppConfig.getLanguage() ?: "ar"

        // LocaleList and setLocales exist only from API 24, so this check decides which branch can
        // run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = context.resources
            val configuration = resources.configuration
            // Locale(lang) carries only a language code, so "ar" gives a locale with no country,
            // and setLayoutDirection derives right-to-left from it.
            val locale = Locale(lang)
            configuration.setLayoutDirection(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            // Writing the edited configuration back makes later resource lookups through this
            // context use the new locale.
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            run {
                val locale = Locale(lang)
                Locale.setDefault(locale)
                val resources = context.resources
                val config = resources?.configuration
                config?.setLocale(locale)
                config?.setLayoutDirection(locale)
                resources?.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }
}
