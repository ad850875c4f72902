/*
 * Draws the step bar from two pieces of state: the step labels and a current-step index that every
 * setter clamps to the list's range. onMeasure derives the height from the dot diameter, the gap
 * and one line of text. onDraw splits the padded width into equal slots, one per step, and paints
 * each step's connecting line, dot and label in that slot.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤条
 * <p>
 * A horizontal step indicator: one dot per step, joined by a line, with the step's name under it.
 * Steps up to and including the current one are drawn in the active colour, the rest in grey.
 * With no steps set it draws nothing and takes no height.
 */
public class WddStepView extends View {
    private static final int DEFAULT_ACTIVE_COLOR = 0xFF3E7BFA;
    private static final int DEFAULT_INACTIVE_COLOR = 0xFFDDDDDD;
    private static final int LABEL_COLOR = 0xFF666666;

    /**
     * The view keeps its own copy of the steps: setSteps copies into this list and getSteps hands
     * out a fresh copy, so callers cannot change it from outside.
     */
    private final List<String> mSteps = new ArrayList<>();
    /** Index of the current step; -1 when none is reached yet. */
    private int mCurrentStep = -1;
    private int mActiveColor = DEFAULT_ACTIVE_COLOR;
    private int mInactiveColor = DEFAULT_INACTIVE_COLOR;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private final float mLineHeight;
    private final float mTextGap;

    public WddStepView(Context context) {
        this(context, null);
    }

    public WddStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WddStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDotRadius = dp(5);
        mLineHeight = dp(2);
        mTextGap = dp(6);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mTextPaint.setColor(LABEL_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Replaces the steps; the current step is kept when it still exists. */
    public void setSteps(List<String> steps) {
        mSteps.clear();
        if (steps != null) {
            mSteps.addAll(steps);
        }
        // Shrinking the list pulls the current step back onto the last step, e.g. index 4 with two
        // new steps becomes 1. An empty list gives -1.
        if (mCurrentStep >= mSteps.size()) {
            mCurrentStep = mSteps.size() - 1;
        }
        // A new layout pass is needed because the measured height switches between zero and
        // non-zero when the list empties or fills.
        requestLayout();
        invalidate();
    }

    public List<String> getSteps() {
        return new ArrayList<>(mSteps);
    }

    /** Marks the steps up to {@code step} (0-based) as done; -1 for none. */
    public void setCurrentStep(int step) {
        // Clamps to -1..size-1. With three steps, 7 becomes 2 and -5 becomes -1. With no steps
        // both bounds meet at -1.
        mCurrentStep = Math.max(-1, Math.min(step, mSteps.size() - 1));
        invalidate();
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    public void setActiveColor(int color) {
        mActiveColor = color;
        invalidate();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (!mSteps.isEmpty()) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Height is the dot diameter plus the gap plus the text height (descent minus ascent),
            // rounded up so the label's descenders are not clipped.
            height = (int) Math.ceil(mDotRadius * 2 + mTextGap + (fm.descent - fm.ascent))
                    + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Example: 300 px of content and 3 steps give slots of 100 px, with dot centres at 50, 150
        // and 250.
        float slot = (right - left) / count;
        float cy = getPaddingTop() + mDotRadius;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting it puts the top of the text one gap below the bottom
        // of the dot.
        float textBaseline = cy + mDotRadius + mTextGap - fm.ascent;

        mLinePaint.setStrokeWidth(mLineHeight);
        for (int i = 0; i < count; i++) {
            float cx = left + slot * i + slot / 2f;
            if (i < count - 1) {
                float nextCx = cx + slot;
                // The line after dot i turns active only when the next dot is also done. With
                // current step 1, the 0–1 line is active and the 1–2 line is grey.
                mLinePaint.setColor(i < mCurrentStep ? mActiveColor : mInactiveColor);
                // Both ends are inset by the radius so the line stops at the dots' edges.
                canvas.drawLine(cx + mDotRadius, cy, nextCx - mDotRadius, cy, mLinePaint);
            }
            boolean done = i <= mCurrentStep;
            mDotPaint.setColor(done ? mActiveColor : mInactiveColor);
            canvas.drawCircle(cx, cy, mDotRadius, mDotPaint);
            // The text paint is shared across steps, so typeface and colour are reset for each
            // step.
            mTextPaint.setTypeface(i == mCurrentStep ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mTextPaint.setColor(done ? mActiveColor : LABEL_COLOR);
            String label = mSteps.get(i);
            // A null label is drawn as empty text, which keeps the step's dot and slot.
            canvas.drawText(label == null ? "" : label, cx, textBaseline, mTextPaint);
        }
    }
}
