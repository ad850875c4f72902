/*
 * Styles each LabelsView label for JobBinder3 rows and returns its text. For each item, the
 * TextView gets 8dp by 3dp padding and a color_F5F5F5 filled background with 2dp corners. It also
 * gets color_666666 text at 11sp, and the method then returns the CodeValueBean's value.
 */
package app.job.list.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder3;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobBinder3LabelStyler implements LabelsView.LabelTextProvider {
    public final JobBinder3 binder;

    public JobBinder3LabelStyler(JobBinder3 jobBinder3) {
        this.binder = jobBinder3;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobBinder3 jobBinder3 = this.binder;
        // The item must be a CodeValueBean, or the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobBinder3.getContext(), 8.0f), DensityUtil.dp2px(jobBinder3.getContext(), 3.0f), DensityUtil.dp2px(jobBinder3.getContext(), 8.0f), DensityUtil.dp2px(jobBinder3.getContext(), 3.0f));
        // A fresh drawable is made per label, so no two labels share a background instance.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobBinder3.getContext(), 2.0f));
        gradientDrawable.setColor(jobBinder3.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(jobBinder3.getContext().getResources().getColor(R.color.color_666666));
        // The value is read as sp, one size smaller than the detail-page labels.
        textView.setTextSize(11.0f);
        return codeValueBean.getValue();
    }
}
