/*
 * Styles each LabelsView label for JobBinder rows and returns its text. For each item, the
 * TextView gets 8dp by 3dp padding and a color_F5F5F5 filled background with 2dp corners. It also
 * gets color_999999 text at 12sp, and the method then returns the CodeValueBean's value.
 */
package app.job.list.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobLabelStyler implements LabelsView.LabelTextProvider {
    public final JobBinder binder;

    public JobLabelStyler(JobBinder jobBinder) {
        this.binder = jobBinder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobBinder jobBinder = this.binder;
        // The item must be a CodeValueBean, or the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobBinder.getContext(), 8.0f), DensityUtil.dp2px(jobBinder.getContext(), 3.0f), DensityUtil.dp2px(jobBinder.getContext(), 8.0f), DensityUtil.dp2px(jobBinder.getContext(), 3.0f));
        // A fresh drawable per call keeps labels from sharing one background instance.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobBinder.getContext(), 2.0f));
        gradientDrawable.setColor(jobBinder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(jobBinder.getContext().getResources().getColor(R.color.color_999999));
        textView.setTextSize(12.0f);
        // The position i is not used.
        return codeValueBean.getValue();
    }
}
