/*
 * Shared, stateless label provider for DictBean.REGIONLISTV2 labels, reached through INSTANCE.
 */
package com.zendetor.job.ui.person.select;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;

/**
 * Region label text of the region selection screen: the region's name, on one line, cut with an
 * ellipsis.
 */
public final class RegionLabelProvider implements LabelsView.LabelTextProvider<DictBean.REGIONLISTV2> {
    public static final RegionLabelProvider INSTANCE = new RegionLabelProvider();

    private RegionLabelProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, DictBean.REGIONLISTV2 data) {
        // Styling is set on every call: one line, an ellipsis at the end, and the text from
        // getLabel.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getLabel();
    }
}
