/*
 * Reduces a string to ASCII digits: Arabic-Indic digits are first mapped to 0–9, then every
 * remaining non-digit character is removed; null input gives null.
 */
package app.digits;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DigitNormalizer {
    public static final DigitNormalizer instance = new DigitNormalizer();

    public final String normalizeDigits(String str) {
        if (str != null) {
            String converted = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "٠", "0", false), "١", "1", false), "٢", "2", false), "٣", "3", false), "٤", "4", false), "٥", "5", false), "٦", "6", false), "٧", "7", false), "٨", "8", false), "٩", "9", false);
            // The mapping must come first because \D also matches Arabic-Indic digits, so "٣-45"
            // becomes "345" rather than "45".
            return new Regex("\\D+").replace(converted, "");
        }
        return null;
    }
}
