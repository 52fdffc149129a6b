/*
 * Draws only, with no touch handling, so progress changes only through setProgress, unlike the
 * library's seek bar, which the user drags along the arc to set progress.
 */
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.arcseekbar.ArcSeekBarData;
import app.arcseekbar.ArcSeekBarDrawables;
import app.arcseekbar.ArcSeekBarStyleable;
import app.arcseekbar.ProgressListener;

/**
 * Stand-in for an arc seek bar library that no registry serves, built on its parts in
 * app.arcseekbar: it draws the arc of ArcSeekBarData, its progress and the thumb, and tells its
 * listener of every change of progress.
 */
public class ArcSeekBar extends View {
    private int maxProgress;
    private int progress;
    private ProgressListener onProgressChangedListener;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable thumb;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, ArcSeekBarStyleable.ArcSeekBar);
        maxProgress = array.getInteger(ArcSeekBarStyleable.ArcSeekBar_maxProgress, 100);
        progress = array.getInteger(ArcSeekBarStyleable.ArcSeekBar_progress, 0);
        setUp(backgroundPaint, array.getColor(ArcSeekBarStyleable.ArcSeekBar_progressBackgroundColor, 0xFFBDBDBD),
                array.getDimension(ArcSeekBarStyleable.ArcSeekBar_progressBackgroundWidth, 4 * density),
                array.getBoolean(ArcSeekBarStyleable.ArcSeekBar_roundEdges, true));
        setUp(progressPaint, array.getColor(ArcSeekBarStyleable.ArcSeekBar_progressColor, 0xFFFF4081),
                array.getDimension(ArcSeekBarStyleable.ArcSeekBar_progressWidth, 6 * density),
                array.getBoolean(ArcSeekBarStyleable.ArcSeekBar_roundEdges, true));
        Drawable drawable = array.getDrawable(ArcSeekBarStyleable.ArcSeekBar_thumb);
        thumb = drawable != null ? drawable : context.getDrawable(ArcSeekBarDrawables.thumb);
        setEnabled(array.getBoolean(ArcSeekBarStyleable.ArcSeekBar_enabled, false));
        array.recycle();
    }

    private static void setUp(Paint paint, int color, float width, boolean roundEdges) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(roundEdges ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(progress);
        }
    }

    public ProgressListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(ProgressListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int half = thumb.getIntrinsicWidth() / 2;
        if (getWidth() <= 2 * half || getHeight() <= 2 * half) {
            return;
        }
        ArcSeekBarData data = new ArcSeekBarData(half, half, getWidth() - 2 * half, getHeight() - 2 * half, progress, maxProgress);
        canvas.drawArc(data.arcBounds, data.startAngle, data.sweepAngle, false, backgroundPaint);
        canvas.drawArc(data.arcBounds, data.startAngle, data.progressSweep, false, progressPaint);
        thumb.setBounds(data.thumbX - half, data.thumbY - half, data.thumbX + half, data.thumbY + half);
        thumb.draw(canvas);
    }
}
