/*
 * Shared, stateless label provider for TradeAreaBean labels, reached through INSTANCE.
 */
package com.zendetor.job.ui.person.select;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.TradeAreaBean;

/**
 * Trade-area label text of the region selection screen: the trade area's name, on one line, cut
 * with an ellipsis.
 */
public final class TradeAreaLabelProvider implements LabelsView.LabelTextProvider<TradeAreaBean> {
    public static final TradeAreaLabelProvider INSTANCE = new TradeAreaLabelProvider();

    private TradeAreaLabelProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, TradeAreaBean data) {
        // Each call sets one line with an end ellipsis; the text is the trade area's getName.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getName();
    }
}
