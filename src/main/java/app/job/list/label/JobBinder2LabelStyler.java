/*
 * Styles each LabelsView label for JobBinder2 rows and returns its text. For each item, the
 * provider gives the TextView 4dp by 2dp padding and an outlined background with 2dp corners and a
 * 1dp color_DCDFE6 stroke. It sets color_666666 text and then returns the CodeValueBean's value.
 */
package app.job.list.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder2;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobBinder2LabelStyler implements LabelsView.LabelTextProvider {
    public final JobBinder2 binder;

    public JobBinder2LabelStyler(JobBinder2 jobBinder2) {
        this.binder = jobBinder2;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobBinder2 jobBinder2 = this.binder;
        // The item must be a CodeValueBean, or the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobBinder2.getContext(), 4.0f), DensityUtil.dp2px(jobBinder2.getContext(), 2.0f), DensityUtil.dp2px(jobBinder2.getContext(), 4.0f), DensityUtil.dp2px(jobBinder2.getContext(), 2.0f));
        // No fill color is set, so the background shows only its stroke, and the text size is left
        // unchanged.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobBinder2.getContext(), 2.0f));
        gradientDrawable.setStroke(DensityUtil.dp2px(jobBinder2.getContext(), 1.0f), jobBinder2.getContext().getResources().getColor(R.color.color_DCDFE6));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(jobBinder2.getContext().getResources().getColor(R.color.color_666666));
        // Only the item's value is shown, and the position i is ignored.
        return codeValueBean.getValue();
    }
}
