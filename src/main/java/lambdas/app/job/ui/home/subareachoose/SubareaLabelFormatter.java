/*
 * Stateless text provider for category labels, shared through one static instance.
 */
package lambdas.app.job.ui.home.subareachoose;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.SubareaBean;

/**
 * Label text of the category chooser: the category's name, on one line, cut with an ellipsis.
 */
public final class SubareaLabelFormatter implements LabelsView.LabelTextProvider<SubareaBean> {
    /**
     * Single shared instance. The private constructor prevents other instances, which works
     * because the formatter keeps no fields.
     */
    public static final SubareaLabelFormatter DEFAULT = new SubareaLabelFormatter();

    private SubareaLabelFormatter() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, SubareaBean data) {
        // Styling is set on every call, so every label this provider is asked about is single-line
        // and ellipsized, however its view was created.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        return data.getName();
    }
}
