package app.digits;

import kotlin.text.Regex;
import kotlin.text.StringsKt__StringsJVMKt;

/**
 * Turns text containing Western or Arabic-Indic digits into a string of ASCII digits only.
 */
public final class DigitNormalizer {
    public static final DigitNormalizer instance = new DigitNormalizer();

    public final String normalizeDigits(String str) {
        // A null input returns null, not an empty string.
        if (str != null) {
            // Each literal pair is an Arabic-Indic digit and its ASCII counterpart. They come
            // before the pattern, which by default treats only 0-9 as digits.
            String converted = StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(StringsKt__StringsJVMKt.a(str, "٠", "0", false, 4), "١", "1", false, 4), "٢", "2", false, 4), "٣", "3", false, 4), "٤", "4", false, 4), "٥", "5", false, 4), "٦", "6", false, 4), "٧", "7", false, 4), "٨", "8", false, 4), "٩", "9", false, 4);
            return new Regex("\\D+").a(converted, "");
        }
        return null;
    }
}
