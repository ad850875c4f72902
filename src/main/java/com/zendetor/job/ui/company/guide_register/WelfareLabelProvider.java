/*
 * Stateless, so the single shared INSTANCE serves every labels view. Because the provider is typed
 * to CodeValueBean, no cast is needed.
 */
package com.zendetor.job.ui.company.guide_register;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

/**
 * Shows each welfare label of the company by its name.
 */
public final class WelfareLabelProvider implements LabelsView.LabelTextProvider<CodeValueBean> {
    public static final WelfareLabelProvider INSTANCE = new WelfareLabelProvider();

    private WelfareLabelProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        // Only the text is supplied; the label view keeps whatever styling the labels view gives
        // it.
        return data.getValue();
    }
}
