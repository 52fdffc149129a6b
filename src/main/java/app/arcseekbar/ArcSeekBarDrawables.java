/*
 * Holds the resource id of the thumb drawable for the arc seek bar.
 */
package app.arcseekbar;

public final class ArcSeekBarDrawables {
    /**
     * Resource id of the thumb drawable. It must match the generated resources.
     */
    public final static int thumb = 2131231082;
}
