/*
 * Label text provider that ignores the label view and index and returns each bean's value as the
 * text.
 */
package com.zendetor.job.ui.company.position.release;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

/**
 * Shows each welfare label chosen for the position by its name.
 */
public final class WelfareNameConverter implements LabelsView.LabelTextProvider<CodeValueBean> {

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        return data.getValue();
    }
}
