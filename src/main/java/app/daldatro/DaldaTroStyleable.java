package app.daldatro;

/**
 * Each index constant is a position in the DaldaTro array. Reordering the array means
 * renumbering every constant to match.
 */
public final class DaldaTroStyleable {
    public final static int DaldaTro_enabled = 0;
    public final static int DaldaTro_maxProgress = 1;
    public final static int DaldaTro_progress = 2;
    public final static int DaldaTro_progressBackgroundColor = 3;
    public final static int DaldaTro_progressBackgroundWidth = 4;
    public final static int DaldaTro_progressColor = 5;
    public final static int DaldaTro_progressWidth = 6;
    public final static int DaldaTro_roundEdges = 7;
    public final static int DaldaTro_thumb = 8;
    public final static int[] DaldaTro = new int[]{2130968851, 2130969114, 2130969217, 2130969218, 2130969219, 2130969222, 2130969223, 2130969242, 2130969381};
}
