/*
 * Styles each label view as it is bound and returns its text. Every label of a delivery record
 * therefore gets the same padding, rounded grey background and small grey text, whatever the view
 * held before.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.utils.DensityUtil;

/**
 * Text and look of the info labels (region, experience, education, salary) of a delivery record:
 * grey chips, as in the starred-jobs list.
 */
public final class LabelItemListener implements LabelsView.LabelTextProvider {

    /**
     * Used only for its context, to convert dp values and read colors.
     */
    private final ResumeDeliveryListBinder binder;

    public LabelItemListener(ResumeDeliveryListBinder binder) {
        this.binder = binder;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int position, Object data) {
        // Every label must carry CodeValueBean data; its value is the text shown.
        CodeValueBean bean = (CodeValueBean) data;
        // The padding is 8dp horizontal and 3dp vertical, about 16 px and 6 px at density 2.0.
        int h = DensityUtil.dp2px(binder.getContext(), 8.0f);
        int v = DensityUtil.dp2px(binder.getContext(), 3.0f);
        textView.setPadding(h, v, h, v);
        // A drawable per label: GradientDrawable is mutable.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dp2px(binder.getContext(), 2.0f));
        background.setColor(binder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(background);
        textView.setTextColor(binder.getContext().getResources().getColor(R.color.color_999999));
        // setTextSize(float) takes sp, so the text follows the user's font scale.
        textView.setTextSize(12.0f);
        return bean.getValue();
    }
}
