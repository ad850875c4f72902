/*
 * Stateless label text provider giving the same text as WelfareNameConverter, used through one
 * shared instance.
 */
package com.zendetor.job.ui.company.position.release;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

/**
 * Shows each welfare label of the position by its name.
 */
public final class WelfareStyle implements LabelsView.LabelTextProvider<CodeValueBean> {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final WelfareStyle DEFAULT_STYLE = new WelfareStyle();

    private WelfareStyle() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        return data.getValue();
    }
}
