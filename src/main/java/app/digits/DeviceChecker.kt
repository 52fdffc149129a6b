/*
 * Decides whether the running device is supported by building a display name from the manufacturer
 * and model and matching it against a fixed list. Devices below API 24 always count as supported.
 */
package app.digits

import android.os.Build

object DeviceChecker {
    fun isSupportedDevice(): Boolean {
        if (Build.VERSION.SDK_INT >= 24) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            var deviceName: String?
            deviceName = if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
            // Devices on which this is reported as unsupported
            if (deviceName == "TRT-L21A" || deviceName == "DLI-L42"
                || deviceName == "SM-J701F" || deviceName == "SM-G570F"
                || deviceName == "SM-G610F" || deviceName == "SM-A720F"
                || deviceName == "SM-A520F" || deviceName == "SM-A320F"
                || deviceName == "Galaxy A5(2016)" || deviceName == "Galaxy A3(2016)"
                || deviceName == "Galaxy A3(2016)" || deviceName == "SM-G955F"
                || deviceName == "SM-J330F") {
                return false
            }
        }
        return true
    }

    /**
     * Returns an empty string for null or empty input, otherwise uppercases only the first
     * character, so "sm-a520f" becomes "Sm-a520f".
     */
    fun capitalize(s: String?): String {
        if (s != null && s.isNotEmpty()) {
            val first = s[0]
            return if (Character.isUpperCase(first)) s else first.uppercaseChar().toString() + s.substring(1)
        }
        return ""
    }
}
