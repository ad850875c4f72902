/*
 * Stateless label-text provider for LabelsView that renders each CodeValueBean by its value,
 * shared through a single INSTANCE because it holds no fields.
 */
package app.ui.company.position.release.welfare.labels;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;

/**
 * Shows each welfare label of the position being edited by its name.
 */
public final class WelfareLabelTextProvider implements LabelsView.LabelTextProvider<CodeValueBean> {
    public static final WelfareLabelTextProvider INSTANCE = new WelfareLabelTextProvider();

    private WelfareLabelTextProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        // Only getValue becomes label text; the TextView and the position are not used.
        return data.getValue();
    }
}
