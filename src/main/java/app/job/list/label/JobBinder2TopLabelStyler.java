/*
 * Styles each LabelsView label for JobBinder2Top rows and picks colors from the item's code. Every
 * label gets 4dp by 2dp padding, 2dp rounded corners and a 1dp stroke, and only the text and
 * stroke colors depend on the code. The method returns the CodeValueBean's value as the label
 * text.
 */
package app.job.list.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder2Top;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobBinder2TopLabelStyler implements LabelsView.LabelTextProvider {
    public final JobBinder2Top binder;

    public JobBinder2TopLabelStyler(JobBinder2Top jobBinder2Top) {
        this.binder = jobBinder2Top;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobBinder2Top jobBinder2Top = this.binder;
        // The item must be a CodeValueBean, otherwise the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobBinder2Top.getContext(), 4.0f), DensityUtil.dp2px(jobBinder2Top.getContext(), 2.0f), DensityUtil.dp2px(jobBinder2Top.getContext(), 4.0f), DensityUtil.dp2px(jobBinder2Top.getContext(), 2.0f));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobBinder2Top.getContext(), 2.0f));
        // Code "-1" gets color_FF6000 text with a color_80FF6000 stroke. Code "-2" gets
        // color_999999 text and any other code gets color_666666 text, both with a color_DCDFE6
        // stroke. A null code throws NullPointerException at equals.
        if (codeValueBean.getCode().equals("-1")) {
            textView.setTextColor(jobBinder2Top.getContext().getResources().getColor(R.color.color_FF6000));
            gradientDrawable.setStroke(DensityUtil.dp2px(jobBinder2Top.getContext(), 1.0f), jobBinder2Top.getContext().getResources().getColor(R.color.color_80FF6000));
        } else if (codeValueBean.getCode().equals("-2")) {
            textView.setTextColor(jobBinder2Top.getContext().getResources().getColor(R.color.color_999999));
            gradientDrawable.setStroke(DensityUtil.dp2px(jobBinder2Top.getContext(), 1.0f), jobBinder2Top.getContext().getResources().getColor(R.color.color_DCDFE6));
        } else {
            textView.setTextColor(jobBinder2Top.getContext().getResources().getColor(R.color.color_666666));
            gradientDrawable.setStroke(DensityUtil.dp2px(jobBinder2Top.getContext(), 1.0f), jobBinder2Top.getContext().getResources().getColor(R.color.color_DCDFE6));
        }
        // The background is set after the branch, so it already carries whichever stroke was
        // chosen.
        textView.setBackground(gradientDrawable);
        // The position i is unused.
        return codeValueBean.getValue();
    }
}
