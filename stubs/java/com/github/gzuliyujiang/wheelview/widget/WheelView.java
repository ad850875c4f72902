/*
 * Stand-in for the wheel-picker library com.github.gzuliyujiang (wheelpicker, wheelview, dialog
 * modules), which no package registry here serves. Written for this project from the calls the
 * app makes and the library's public documentation; it keeps only the members the app uses (and
 * the hooks app subclasses need). Wheels are android.widget.NumberPicker views.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of items. The items are kept as objects; the wheel shows each through the formatter,
 * else an item's {@link TextProvider#provideText()}, else its toString().
 */
public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelChangedListener != null && !data.isEmpty()) {
                onWheelChangedListener.onWheelSelected(WheelView.this, newVal);
            }
        });
        render(0);
    }

    /** Replaces the items and selects the given position. */
    public void setData(List<?> list, int defaultPosition) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        render(defaultPosition);
    }

    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        setValue(Math.max(0, Math.min(position, data.size() - 1)));
    }

    /** Position of the selected item, or -1 when the wheel has no items. */
    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) getItem(getCurrentPosition());
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    /** Re-renders every item's text (for formatters whose output depends on other state). */
    public void refresh() {
        render(getCurrentPosition() < 0 ? 0 : getCurrentPosition());
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            String text = formatter.formatItem(item);
            return text == null ? "" : text;
        }
        if (item instanceof TextProvider) {
            String text = ((TextProvider) item).provideText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    public void setSelectedTextColor(int color) {
        // NumberPicker has one text colour, so this colours every item. The library's wheel uses
        // this colour only for the selected item.
        setTextColor(color);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    private void render(int position) {
        String[] texts;
        if (data.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[data.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = formatItem(data.get(i));
            }
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(position, texts.length - 1)));
    }
}
