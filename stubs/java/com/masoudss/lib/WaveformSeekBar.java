// Stand-in for the WaveformSeekBar library (com.masoudss.lib), which no registry here serves:
// own code with only the members this app calls. Draws the samples as rounded bars, the part
// up to the progress in the progress colour, and lets a touch move the progress.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveformSeekBar extends View {
    private int[] sample = new int[0];
    private float progress;
    private float maxProgress = 100f;
    private int waveProgressColor = Color.WHITE;
    private int waveBackgroundColor = Color.LTGRAY;
    private SeekBarOnProgressChanged onProgressChanged;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        // No custom XML attributes such as the wave colours are read, unlike the library, which
        // takes them from its styled attributes; here they come only from the setters or the field
        // defaults.
        super(context, attrs);
    }

    public void setSampleFrom(int[] samples) {
        sample = samples == null ? new int[0] : samples.clone();
        invalidate();
    }

    public int[] getSample() {
        return sample;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(maxProgress, progress));
        invalidate();
        if (onProgressChanged != null) {
            onProgressChanged.onProgressChanged(this, this.progress);
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getWaveProgressColor() {
        return waveProgressColor;
    }

    public void setWaveProgressColor(int color) {
        waveProgressColor = color;
        invalidate();
    }

    public int getWaveBackgroundColor() {
        return waveBackgroundColor;
    }

    public void setWaveBackgroundColor(int color) {
        waveBackgroundColor = color;
        invalidate();
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged listener) {
        onProgressChanged = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = sample.length;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || width <= 0 || height <= 0) {
            return;
        }
        int max = 1;
        for (int s : sample) {
            max = Math.max(max, s);
        }
        float step = width / count;
        float barWidth = Math.max(1f, step * 0.6f);
        float progressX = getPaddingLeft() + width * (maxProgress == 0f ? 0f : progress / maxProgress);
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * step;
            float barHeight = Math.max(barWidth, height * sample[i] / max);
            bar.set(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f);
            paint.setColor(left < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    setProgress(maxProgress * (event.getX() - getPaddingLeft()) / width);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
