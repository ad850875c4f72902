/*
 * Clips an image view's drawing to a rounded rectangle that covers its whole bounds. onDraw
 * rebuilds the path from the current size and mRadius on every draw. A size change therefore needs
 * no extra handling, and setRadius only has to invalidate.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners (6dp unless
 * setRadius changes it), used for the head images of the call screens.
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * The path and rect are reused across draws, so onDraw allocates nothing.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default 6dp is converted to pixels once, for example 18 px at density 3.0.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /** The corner radius in pixels. */
    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving before the clip and restoring to that count afterwards keeps the clip from
        // reaching anything drawn later on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
