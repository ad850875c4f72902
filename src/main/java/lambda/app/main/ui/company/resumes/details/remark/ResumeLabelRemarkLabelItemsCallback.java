/*
 * Text provider for a LabelsView of CodeValueBean items: it styles each label's TextView and
 * returns the bean's value as the label text.
 */
package lambda.app.main.ui.company.resumes.details.remark;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivityClosure2;
import com.zendetor.job.utils.DensityUtil;

/**
 * Shows each of the company's labels as a one-line chip at least 60dp wide, cut off at the end when
 * too long.
 */
public final class ResumeLabelRemarkLabelItemsCallback implements LabelsView.LabelTextProvider<CodeValueBean> {
    public final ResumeLabelRemarkActivityClosure2 closure;

    public ResumeLabelRemarkLabelItemsCallback(ResumeLabelRemarkActivityClosure2 closure) {
        this.closure = closure;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
        // 60dp is turned into pixels with DensityUtil and the activity's context taken from the
        // closure, so the minimum width follows screen density rather than a fixed pixel count.
        label.setMinWidth(DensityUtil.dp2px(closure.activity.getContext(), 60.0F));
        // Used together with one maximum line, end ellipsizing keeps a long value on a single line
        // that ends in an ellipsis.
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setMaxLines(1);
        // The position argument is not used; the text comes only from the bean, and a null data
        // would throw here.
        return data.getValue();
    }
}
