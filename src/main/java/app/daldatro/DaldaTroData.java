package app.daldatro;

import android.graphics.RectF;

import com.google.android.gms.internal.instantapps.zzeg;

/**
 * Immutable arc geometry, derived once from the six constructor inputs. height must be non-zero,
 * or radius becomes infinite.
 */
public final class DaldaTroData {
    public final float dx;
    public final float dy;
    public final float width;
    public final float height;
    public final int progress;
    public final int maxProgress;

    public final float halfAngle;
    public final float pi;
    public final float radius;
    public final float centerX;
    public final float centerY;
    public final RectF arcBounds;
    public final float startAngle;
    public final float sweepAngle;
    public final float progressRadians;
    public final float progressSweep;
    public final int thumbX;
    public final int thumbY;

    public DaldaTroData(float dx, float dy, float width, float height, int progress, int maxProgress) {
        this.dx = dx;
        this.dy = dy;
        this.width = width;
        this.height = height;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.pi = (float) Math.PI;
        // Radius of a circle through a chord width wide with a bulge height high. For example,
        // width 200 and height 50 give 40000/8/50 + 25 = 125.
        this.radius = (this.width * this.width) / 8 / this.height + (this.height / 2);
        float halfWidth = this.width / 2;
        float dyValue = this.dy;
        // dy shifts the x centre here, and dx shifts the y centre below, as written.
        this.centerX = halfWidth + dyValue;
        float radiusValue = this.radius;
        float dxValue = this.dx;
        this.centerY = radiusValue + dxValue;
        // acos((r - h) / r) is half the arc's angle in radians. With r 125 and h 50 it is
        // acos(0.6) ≈ 0.927, about 53.13 degrees.
        float angle = zzeg.a(Float.valueOf(0.0f), Float.valueOf((float) Math.acos((double) (this.radius - this.height) / (double) this.radius)), Float.valueOf(this.pi * 2)).floatValue();
        this.halfAngle = angle;
        float cx = this.centerX;
        float r = this.radius;
        float cy = this.centerY;
        this.arcBounds = new RectF(cx - r, cy - r, cx + r, cy + r);
        // Canvas angles run clockwise from 3 o'clock, so 270 is straight up. The example starts at
        // 270 - 53.13 = 216.87.
        this.startAngle = zzeg.a(Float.valueOf(180.0f), Float.valueOf(270 - ((((angle / 2) / this.pi) * 360.0f))), Float.valueOf(360.0f)).floatValue();
        // The full arc spans twice the half angle in degrees, 106.26 in the example.
        this.sweepAngle = zzeg.a(Float.valueOf(0.0f), Float.valueOf(((((this.halfAngle * 2) / 2) / this.pi) * 360.0f)), Float.valueOf(180.0f)).floatValue();
        // A maxProgress of 0 gives 0 instead of dividing by zero. Progress 50 of 100 in the
        // example gives 0.927 radians.
        this.progressRadians = this.maxProgress != 0 ? zzeg.a(Float.valueOf(0.0f), Float.valueOf(((float) this.progress) / ((float) this.maxProgress) * 2.0f * this.halfAngle), Float.valueOf(this.pi * 2.0f)).floatValue() : 0.0f;
        // The same angle in degrees, 53.13 for half progress.
        this.progressSweep = (((this.progressRadians / 2) / this.pi) * 360.0f);
        // Thumb angle runs from π/2 + halfAngle at progress 0 down to π/2 - halfAngle at full. The
        // example gives x 0 to 200 when dx and dy are 0.
        this.thumbX = (int) ((this.radius * ((float) Math.cos(((1.5707963267948966d + ((double) this.halfAngle)) - ((double) this.progressRadians))))) + this.centerX);
        // Sine is negated because screen y grows downward. Both ends land at y 50 in the example,
        // the arc's lower edge.
        this.thumbY = (int) ((-this.radius) * ((float) Math.sin(((1.5707963267948966d + ((double) this.halfAngle)) - ((double) this.progressRadians)))) + this.centerY);
    }

    // Each set bit of mask takes that argument from data instead of the given value
    public static DaldaTroData copy$default(DaldaTroData data, float dx, float dy, float width, float height, int progress, int maxProgress, int mask) {
        // Bits 1 through 32 follow the argument order, dx to maxProgress.
        float newDx = (mask & 1) != 0 ? data.dx : dx;
        float newDy = (mask & 2) != 0 ? data.dy : dy;
        float newWidth = (mask & 4) != 0 ? data.width : width;
        float newHeight = (mask & 8) != 0 ? data.height : height;
        int newProgress = (mask & 16) != 0 ? data.progress : progress;
        if ((mask & 32) != 0) {
            maxProgress = data.maxProgress;
        }
        return data.copy(newDx, newDy, newWidth, newHeight, newProgress, maxProgress);
    }

    public final DaldaTroData copy(float dx, float dy, float width, float height, int progress, int maxProgress) {
        return new DaldaTroData(dx, dy, width, height, progress, maxProgress);
    }

    /**
     * Only the six inputs are compared, since every other field follows from them. Float.compare
     * treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DaldaTroData) {
                DaldaTroData daldaTroData = (DaldaTroData) obj;
                if (Float.compare(this.dx, daldaTroData.dx) != 0 || Float.compare(this.dy, daldaTroData.dy) != 0 || Float.compare(this.width, daldaTroData.width) != 0 || Float.compare(this.height, daldaTroData.height) != 0 || this.progress != daldaTroData.progress || this.maxProgress != daldaTroData.maxProgress) {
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
        float dxValue = this.dx;
        int result = Float.floatToIntBits(dxValue) * 31;
        int combined = Float.floatToIntBits(this.dy) + result;
        return (((((((combined * 31) + Float.floatToIntBits(this.width)) * 31) + Float.floatToIntBits(this.height)) * 31) + this.progress) * 31) + this.maxProgress;
    }

    public String toString() {
        return "DaldaTroData(dx=" + this.dx + ", dy=" + this.dy + ", width=" + this.width + ", height=" + this.height + ", progress=" + this.progress + ", maxProgress=" + this.maxProgress + ")";
    }
}
