/*
 * Stateless LabelTextProvider shared through INSTANCE, and the private constructor keeps it to
 * that one object; each label shows the bean's value, and the code is not displayed.
 */
package com.zendetor.job.ui.my.company.info;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

/**
 * Shows each welfare label of the company by its name.
 */
public final class WelfareTextFormatter implements LabelsView.LabelTextProvider<CodeValueBean> {
    public static final WelfareTextFormatter INSTANCE = new WelfareTextFormatter();

    private WelfareTextFormatter() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        return data.getValue();
    }
}
