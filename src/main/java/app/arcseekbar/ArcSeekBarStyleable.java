/*
 * Maps the arc seek bar's styled attributes to their indices in the ArcSeekBar attribute array.
 */
package app.arcseekbar;

/**
 * Each index constant is a position in the ArcSeekBar array. Reordering the array means
 * renumbering every constant to match.
 */
public final class ArcSeekBarStyleable {
    public final static int ArcSeekBar_enabled = 0;
    public final static int ArcSeekBar_maxProgress = 1;
    public final static int ArcSeekBar_progress = 2;
    public final static int ArcSeekBar_progressBackgroundColor = 3;
    public final static int ArcSeekBar_progressBackgroundWidth = 4;
    public final static int ArcSeekBar_progressColor = 5;
    public final static int ArcSeekBar_progressWidth = 6;
    public final static int ArcSeekBar_roundEdges = 7;
    public final static int ArcSeekBar_thumb = 8;
    /**
     * The array has nine attribute ids, so the indices run from 0 to 8. A TypedArray obtained with
     * this array returns its values in the same order, which is why the constants work as indices.
     */
    public final static int[] ArcSeekBar = new int[]{2130968851, 2130969114, 2130969217, 2130969218, 2130969219, 2130969222, 2130969223, 2130969242, 2130969381};
}
