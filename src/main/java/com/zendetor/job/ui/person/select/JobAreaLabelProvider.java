/*
 * Shared, stateless label provider for DictBean.REGIONLISTV2 labels in the company mode, reached
 * through INSTANCE.
 */
package com.zendetor.job.ui.person.select;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;

/**
 * Region label text of the region selection screen's company mode: the region's name, on one line,
 * cut with an ellipsis.
 */
public final class JobAreaLabelProvider implements LabelsView.LabelTextProvider<DictBean.REGIONLISTV2> {
    public static final JobAreaLabelProvider INSTANCE = new JobAreaLabelProvider();

    private JobAreaLabelProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, DictBean.REGIONLISTV2 data) {
        // The single line and end ellipsis are applied on every call, so the styling is set each
        // time the label's text is requested.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getLabel();
    }
}
