/*
 * A stateless singleton label provider that makes each trade-area label single-line with an end
 * ellipsis and shows the bean's getName value.
 */
package app.job.ui.person.select.lambda;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.TradeAreaBean;

/**
 * Trade-area label text of the work-area screen: the trade area's name, on one line, cut with an
 * ellipsis.
 */
public final class TradeAreaLabelMapper implements LabelsView.LabelTextProvider<TradeAreaBean> {
    public static final TradeAreaLabelMapper INSTANCE = new TradeAreaLabelMapper();

    private TradeAreaLabelMapper() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, TradeAreaBean data) {
        // Ellipsize takes effect together with the one-line limit below; either one alone would
        // wrap or clip without the marker.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getName();
    }
}
