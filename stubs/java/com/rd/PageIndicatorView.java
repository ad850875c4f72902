/*
 * Stand-in for the page-indicator library com.rd, which no package registry here serves. Written
 * for this project from the calls the app makes and the library's public documentation; it keeps
 * only the members the app uses. It draws one dot per page and fills the selected page's dot with
 * the selected colour.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0xFFDDDDDD;
    private final float radius;
    private final float spacing;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes go to View but are not read here: the 3dp radius, the 8dp spacing and both
     * colours are fixed, whereas the library lets layouts set count, radius, padding and colours
     * through its piv_ attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.FILL);
    }

    /** Number of pages (dots); the selection is kept inside the new count. */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Highlights the dot of the given page (clamped to the page range). */
    public void setSelection(int selection) {
        // The new dot is filled at once; the library animates the move to the selected page
        // according to its animation type.
        this.selection = count == 0 ? 0 : Math.max(0, Math.min(selection, count - 1));
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = radius * 2;
        int width = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float diameter = radius * 2;
        float total = count * diameter + (count - 1) * spacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + Math.max(0, (contentWidth - total) / 2f) + radius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += diameter + spacing;
        }
    }
}
