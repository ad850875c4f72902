/*
 * Styles each label of a job-detail LabelsView and returns its text. LabelsView calls getLabelText
 * once per item. For each item this provider gives the TextView 8dp by 3dp padding, a filled
 * background with 2dp corners, color_999999 text at 12sp, and then returns the CodeValueBean's
 * value. All sizes are converted through DensityUtil.dp2px with the binder's context.
 */
package app.job.detail.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.details.JobDetailInterestBinder;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobDetailInterestLabelStyler implements LabelsView.LabelTextProvider {
    public final JobDetailInterestBinder binder;

    public JobDetailInterestLabelStyler(JobDetailInterestBinder jobDetailInterestBinder) {
        this.binder = jobDetailInterestBinder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobDetailInterestBinder jobDetailInterestBinder = this.binder;
        // The item must be a CodeValueBean, or this cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobDetailInterestBinder.getContext(), 8.0f), DensityUtil.dp2px(jobDetailInterestBinder.getContext(), 3.0f), DensityUtil.dp2px(jobDetailInterestBinder.getContext(), 8.0f), DensityUtil.dp2px(jobDetailInterestBinder.getContext(), 3.0f));
        // A new GradientDrawable is built on every call, so each label gets its own background
        // instance.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobDetailInterestBinder.getContext(), 2.0f));
        gradientDrawable.setColor(jobDetailInterestBinder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(jobDetailInterestBinder.getContext().getResources().getColor(R.color.color_999999));
        // The single-argument setTextSize reads the value as sp.
        textView.setTextSize(12.0f);
        // The returned value is the text LabelsView shows, and the position i is not used.
        return codeValueBean.getValue();
    }
}
