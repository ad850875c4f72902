/*
 * A stateless singleton label provider that styles each TextView for single-line text ellipsised
 * at the end and returns the region's getLabel value as the text.
 */
package app.job.ui.person.select.lambda;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.DictBean;

/**
 * Region label text of the work-area screen's region mode: the region's name, on one line, cut with
 * an ellipsis.
 */
public final class JobRegionLabelMapper implements LabelsView.LabelTextProvider<DictBean.REGIONLISTV2> {
    public static final JobRegionLabelMapper INSTANCE = new JobRegionLabelMapper();

    private JobRegionLabelMapper() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, DictBean.REGIONLISTV2 data) {
        // Ellipsize and max lines are set together, so text that overflows is cut at the end on
        // one line instead of wrapping.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getLabel();
    }
}
