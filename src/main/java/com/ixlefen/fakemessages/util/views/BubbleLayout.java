package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.ixlefen.fakemessages.models.Corner;

import java.util.Collections;
import java.util.Set;
/**
 * Messenger message bubble: 18dp round corners, except the corners that meet a neighbouring
 * bubble of the same group, which are 5dp. Its outline and its children are clipped to that shape.
 */
public class BubbleLayout extends FrameLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private Set<Corner> corners = Collections.emptySet();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                updatePath();
                if (Build.VERSION.SDK_INT >= 30) {
                    outline.setPath(path);
                } else {
                    outline.setConvexPath(path);
                }
            }
        });
    }

    /** The corners that join a neighbouring bubble. */
    public void setCorners(Set<Corner> corners) {
        this.corners = corners;
        updatePath();
        invalidateOutline();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getClipToOutline()) {
            int save = canvas.save();
            canvas.clipPath(path);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    private void updatePath() {
        float density = getResources().getDisplayMetrics().density;
        float round = 18 * density;
        float joined = 5 * density;
        float topLeft = corners.contains(Corner.TOP_LEFT) ? joined : round;
        float topRight = corners.contains(Corner.TOP_RIGHT) ? joined : round;
        float bottomRight = corners.contains(Corner.BOTTOM_RIGHT) ? joined : round;
        float bottomLeft = corners.contains(Corner.BOTTOM_LEFT) ? joined : round;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }
}
