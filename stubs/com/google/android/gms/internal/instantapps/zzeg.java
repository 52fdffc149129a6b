package com.google.android.gms.internal.instantapps;

/**
 * Stand-in for a Play services helper: keeps a value within [min, max].
 */
public final class zzeg {
    public static <T extends Comparable<? super T>> T a(T min, T value, T max) {
        if (value.compareTo(min) < 0) {
            return min;
        }
        return value.compareTo(max) > 0 ? max : value;
    }
}
