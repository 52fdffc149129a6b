/*
 * Computes, in one constructor pass, the drawing geometry of a seek bar shaped like a circular
 * arc, from an offset pair, the width and bulge height of the arc's chord, and a progress out of
 * maxProgress. The radius comes first, then the centre, the half angle and the bounding square.
 * The canvas start and sweep angles, the progress angle and the thumb's pixel position all build
 * on those, so the order of assignments in the constructor matters. copy and copy$default make a
 * new instance from changed inputs, and equals, hashCode and toString look only at the six inputs.
 */
package app.arcseekbar;

import android.graphics.RectF;

import com.google.android.gms.internal.instantapps.zzeg;

/**
 * Immutable arc geometry, derived once from the six constructor inputs. height must be non-zero,
 * or radius becomes infinite.
 */
public final class ArcSeekBarData {
    /**
     * The six inputs are stored unchanged, and every derived field below is computed from them
     * once here. Changing any input therefore means building a new instance through copy.
     */
    public final float dx;
    public final float dy;
    public final float width;
    public final float height;
    public final int progress;
    public final int maxProgress;

    /**
     * The value is in radians. startAngle and sweepAngle turn it into degrees by dividing by 2π
     * and multiplying by 360.
     */
    public final float halfAngle;
    public final float pi;
    public final float radius;
    public final float centerX;
    public final float centerY;
    /**
     * The square with side 2·radius around the centre is the oval Canvas.drawArc takes. With
     * radius 125 and no offsets it spans x from -25 to 225 and y from 0 to 250.
     */
    public final RectF arcBounds;
    public final float startAngle;
    public final float sweepAngle;
    /**
     * The value runs from 0 at no progress to twice halfAngle at full progress, so the thumb can
     * cover the whole arc.
     */
    public final float progressRadians;
    public final float progressSweep;
    /**
     * The int casts drop the fraction, truncating toward zero, so the thumb can sit up to a pixel
     * away from the exact point.
     */
    public final int thumbX;
    public final int thumbY;

    public ArcSeekBarData(float dx, float dy, float width, float height, int progress, int maxProgress) {
        this.dx = dx;
        this.dy = dy;
        this.width = width;
        this.height = height;
        this.progress = progress;
        this.maxProgress = maxProgress;
        // pi must be set before the angle lines, which all read it.
        this.pi = (float) Math.PI;
        // Radius of a circle through a chord width wide with a bulge height high. For example,
        // width 200 and height 50 give 40000/8/50 + 25 = 125.
        this.radius = (this.width * this.width) / 8 / this.height + (this.height / 2);
        // dy shifts the x centre here, and dx shifts the y centre below, as written.
        this.centerX = this.width / 2 + this.dy;
        // The centre sits one radius below the top, so the arc's apex is at y = dx. With radius
        // 125 and dx 0 the centre is at y 125.
        this.centerY = this.radius + this.dx;
        // acos((r - h) / r) is half the arc's angle in radians. With r 125 and h 50 it is
        // acos(0.6) ≈ 0.927, about 53.13 degrees.
        this.halfAngle = zzeg.a(0.0f, (float) Math.acos((double) (this.radius - this.height) / this.radius), this.pi * 2);
        this.arcBounds = new RectF(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Canvas angles run clockwise from 3 o'clock, so 270 is straight up. The example starts at
        // 270 - 53.13 = 216.87.
        this.startAngle = zzeg.a(180.0f, 270 - ((((this.halfAngle / 2) / this.pi) * 360.0f)), 360.0f);
        // The full arc spans twice the half angle in degrees, 106.26 in the example.
        this.sweepAngle = zzeg.a(0.0f, ((((this.halfAngle * 2) / 2) / this.pi) * 360.0f), 180.0f);
        // A maxProgress of 0 gives 0 instead of dividing by zero. Progress 50 of 100 in the
        // example gives 0.927 radians.
        this.progressRadians = this.maxProgress != 0 ? zzeg.a(0.0f, ((float) this.progress) / this.maxProgress * 2.0f * this.halfAngle, this.pi * 2.0f) : 0.0f;
        // The same angle in degrees, 53.13 for half progress.
        this.progressSweep = (((this.progressRadians / 2) / this.pi) * 360.0f);
        // Thumb angle runs from π/2 + halfAngle at progress 0 down to π/2 - halfAngle at full. The
        // example gives x 0 to 200 when dx and dy are 0.
        this.thumbX = (int) ((this.radius * ((float) Math.cos(Math.PI / 2 + this.halfAngle - this.progressRadians))) + this.centerX);
        // Sine is negated because screen y grows downward. Both ends land at y 50 in the example,
        // the arc's lower edge.
        this.thumbY = (int) ((-this.radius) * ((float) Math.sin(Math.PI / 2 + this.halfAngle - this.progressRadians)) + this.centerY);
    }

    // Each set bit of mask takes that argument from data instead of the given value
    public static ArcSeekBarData copy$default(ArcSeekBarData data, float dx, float dy, float width, float height, int progress, int maxProgress, int mask) {
        // Bits 1 through 32 follow the argument order, dx to maxProgress.
        float newDx = (mask & 1) != 0 ? data.dx : dx;
        float newDy = (mask & 2) != 0 ? data.dy : dy;
        float newWidth = (mask & 4) != 0 ? data.width : width;
        float newHeight = (mask & 8) != 0 ? data.height : height;
        int newProgress = (mask & 16) != 0 ? data.progress : progress;
        if ((mask & 32) != 0) {
            maxProgress = data.maxProgress;
        }
        // A mask of 48 keeps progress and maxProgress from data and takes the other four inputs
        // from the arguments. A mask of 63 rebuilds an equal instance from data alone.
        return data.copy(newDx, newDy, newWidth, newHeight, newProgress, maxProgress);
    }

    /**
     * The constructor runs again, so every derived field is recomputed rather than carried over.
     */
    public final ArcSeekBarData copy(float dx, float dy, float width, float height, int progress, int maxProgress) {
        return new ArcSeekBarData(dx, dy, width, height, progress, maxProgress);
    }

    /**
     * Only the six inputs are compared, since every other field follows from them. Float.compare
     * treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise equality needs another ArcSeekBarData
        // whose inputs all match.
        if (this != obj) {
            if (obj instanceof ArcSeekBarData) {
                ArcSeekBarData arcSeekBarData = (ArcSeekBarData) obj;
                if (Float.compare(this.dx, arcSeekBarData.dx) != 0 || Float.compare(this.dy, arcSeekBarData.dy) != 0 || Float.compare(this.width, arcSeekBarData.width) != 0 || Float.compare(this.height, arcSeekBarData.height) != 0 || this.progress != arcSeekBarData.progress || this.maxProgress != arcSeekBarData.maxProgress) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same six fields as equals, with float bits matching Float.compare's notion of
     * equality.
     */
    public int hashCode() {
        // This is a 31-based polynomial over the inputs in declaration order: dx's bits times 31,
        // plus dy, then width, height, progress and maxProgress, each step multiplying by 31.
        int result = Float.floatToIntBits(this.dx) * 31;
        int combined = Float.floatToIntBits(this.dy) + result;
        return (((((((combined * 31) + Float.floatToIntBits(this.width)) * 31) + Float.floatToIntBits(this.height)) * 31) + this.progress) * 31) + this.maxProgress;
    }

    /**
     * Only the inputs are printed, because the derived fields follow from them.
     */
    public String toString() {
        return "ArcSeekBarData(dx=" + this.dx + ", dy=" + this.dy + ", width=" + this.width + ", height=" + this.height + ", progress=" + this.progress + ", maxProgress=" + this.maxProgress + ")";
    }
}
