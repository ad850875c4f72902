/*
 * Stand-in for the label-group library com.donkingliang.labels, which no package registry here
 * serves. Written for this project from the calls the app makes and the library's public
 * documentation; it keeps only the members the app uses. Labels are plain TextViews laid out in
 * wrapping rows; selected labels get setSelected(true) so selector drawables and colour state
 * lists show the selection.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelsView extends ViewGroup implements View.OnClickListener {

    /** How labels react to taps. */
    public enum SelectType {
        /** Labels cannot be selected. */
        NONE(1),
        /** At most one label is selected; tapping it again clears it. */
        SINGLE(2),
        /** Exactly one label is selected (the first by default); it cannot be cleared by a tap. */
        SINGLE_IRREVOCABLY(3),
        /** Any number of labels, up to the max-select limit. */
        MULTI(4);

        final int value;

        SelectType(int value) {
            this.value = value;
        }
    }

    /** Gives the text shown for one label; may also style the label's TextView. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /** Called after a label was tapped (after its selection state has been updated). */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** Called whenever a label's selection state changes. */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> mLabels = new ArrayList<>();
    private final List<Integer> mSelected = new ArrayList<>();

    private SelectType mSelectType = SelectType.NONE;
    private int mMaxSelect = 0;
    private ColorStateList mTextColor = ColorStateList.valueOf(0xFF000000);
    private float mTextSizePx;
    private int mWordMargin;
    private int mLineMargin;

    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        mWordMargin = dp(5);
        mLineMargin = dp(5);
        // The layout's app:selectType and app:maxSelect.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("selectType".equals(attrs.getAttributeName(i))) {
                for (SelectType type : SelectType.values()) {
                    if (type.value == attrs.getAttributeIntValue(i, 1)) {
                        mSelectType = type;
                    }
                }
            } else if ("maxSelect".equals(attrs.getAttributeName(i))) {
                mMaxSelect = attrs.getAttributeIntValue(i, 0);
            }
        }
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) + 0.5f);
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = Math.min(child.getMeasuredWidth(), Math.max(maxLineWidth, 0));
            if (cw < child.getMeasuredWidth()) {
                // A label wider than the row is squeezed to the row width.
                child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            int ch = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? cw : lineWidth + mWordMargin + cw;
            if (lineWidth != 0 && needed > maxLineWidth) {
                // wrap to a new row
                totalHeight += lineHeight + (firstLine ? 0 : mLineMargin);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : mLineMargin);
            usedWidth = Math.max(usedWidth, lineWidth);
        }

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x != left && x + cw > right) {
                x = left;
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mWordMargin;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    // ---------------------------------------------------------------- labels

    /** Shows the given strings as labels. */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data == null ? "" : data;
            }
        });
    }

    /** Shows one label per item; the provider gives each label's text. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        clearAllSelectInternal(false);
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                TextView label = newLabel();
                CharSequence text = provider != null ? provider.getLabelText(label, i, data)
                        : String.valueOf(data);
                label.setText(text);
                label.setTag(i);
                label.setOnClickListener(this);
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
        }
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY && !mLabels.isEmpty()) {
            setLabelSelect(0, true);
        }
    }

    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        label.setTextColor(mTextColor);
        label.setSelected(false);
        return label;
    }

    /** The data items of all labels, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) new ArrayList<>(mLabels);
    }

    public void setLabelTextColor(int color) {
        setLabelTextColor(ColorStateList.valueOf(color));
    }

    public void setLabelTextColor(ColorStateList colors) {
        mTextColor = colors != null ? colors : ColorStateList.valueOf(0xFF000000);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(mTextColor);
            }
        }
    }

    // ---------------------------------------------------------------- selection

    public void setSelectType(SelectType selectType) {
        if (selectType == null) {
            selectType = SelectType.NONE;
        }
        if (mSelectType != selectType) {
            mSelectType = selectType;
            clearAllSelectInternal(true);
            if (mSelectType == SelectType.SINGLE_IRREVOCABLY && !mLabels.isEmpty()) {
                setLabelSelect(0, true);
            }
        }
    }

    /** Upper limit of selected labels in MULTI mode; 0 or less means no limit. */
    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
        if (mSelectType == SelectType.MULTI && maxSelect > 0) {
            while (mSelected.size() > maxSelect) {
                setLabelSelect(mSelected.get(mSelected.size() - 1), false);
            }
        }
    }

    /** Makes exactly the given positions selected (as far as the select type allows). */
    public void setSelects(List<Integer> positions) {
        if (positions == null) {
            setSelects(new int[0]);
            return;
        }
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            Integer p = positions.get(i);
            array[i] = p == null ? -1 : p;
        }
        setSelects(array);
    }

    /** Makes exactly the given positions selected (as far as the select type allows). */
    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        int limit;
        if (mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            limit = 1;
        } else {
            limit = mMaxSelect > 0 ? mMaxSelect : Integer.MAX_VALUE;
        }
        List<Integer> wanted = new ArrayList<>();
        if (positions != null) {
            for (int p : positions) {
                if (p >= 0 && p < mLabels.size() && !wanted.contains(p)) {
                    wanted.add(p);
                    if (wanted.size() >= limit) {
                        break;
                    }
                }
            }
        }
        if (wanted.isEmpty() && mSelectType == SelectType.SINGLE_IRREVOCABLY && !mSelected.isEmpty()) {
            // In this mode one label always stays selected.
            return;
        }
        for (Integer p : new ArrayList<>(mSelected)) {
            if (!wanted.contains(p)) {
                setLabelSelect(p, false);
            }
        }
        for (Integer p : wanted) {
            setLabelSelect(p, true);
        }
    }

    /** Positions of the selected labels, in label order. */
    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>(mSelected);
        Collections.sort(list);
        return list;
    }

    /** Data items of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer p : getSelectLabels()) {
            list.add((T) mLabels.get(p));
        }
        return list;
    }

    /** Clears the selection; in SINGLE_IRREVOCABLY mode the one selected label stays. */
    public void clearAllSelect() {
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            return;
        }
        clearAllSelectInternal(true);
    }

    private void clearAllSelectInternal(boolean notify) {
        for (Integer p : new ArrayList<>(mSelected)) {
            if (notify) {
                setLabelSelect(p, false);
            } else {
                mSelected.remove(p);
                View child = getChildAt(p);
                if (child != null) {
                    child.setSelected(false);
                }
            }
        }
    }

    private void setLabelSelect(int position, boolean select) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        TextView label = (TextView) getChildAt(position);
        boolean current = mSelected.contains(position);
        if (current == select) {
            return;
        }
        if (select) {
            mSelected.add(position);
        } else {
            mSelected.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView) || !(v.getTag() instanceof Integer)) {
            return;
        }
        TextView label = (TextView) v;
        int position = (Integer) v.getTag();
        boolean selected = mSelected.contains(position);
        switch (mSelectType) {
            case SINGLE:
                if (selected) {
                    setLabelSelect(position, false);
                } else {
                    for (Integer p : new ArrayList<>(mSelected)) {
                        setLabelSelect(p, false);
                    }
                    setLabelSelect(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!selected) {
                    for (Integer p : new ArrayList<>(mSelected)) {
                        setLabelSelect(p, false);
                    }
                    setLabelSelect(position, true);
                }
                break;
            case MULTI:
                if (selected) {
                    setLabelSelect(position, false);
                } else if (mMaxSelect <= 0 || mSelected.size() < mMaxSelect) {
                    setLabelSelect(position, true);
                }
                break;
            case NONE:
            default:
                break;
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }
}
