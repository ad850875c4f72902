/*
 * Styles each LabelsView label for JobBinder3Top rows with the same look as JobBinder3's labels.
 * The TextView gets 8dp by 3dp padding, a color_F5F5F5 filled background with 2dp corners, and
 * color_666666 text at 11sp. The method returns the CodeValueBean's value.
 */
package app.job.list.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.list.JobBinder3Top;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class JobBinder3TopLabelStyler implements LabelsView.LabelTextProvider {
    public final JobBinder3Top binder;

    public JobBinder3TopLabelStyler(JobBinder3Top jobBinder3Top) {
        this.binder = jobBinder3Top;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        JobBinder3Top jobBinder3Top = this.binder;
        // The item must be a CodeValueBean, otherwise the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(jobBinder3Top.getContext(), 8.0f), DensityUtil.dp2px(jobBinder3Top.getContext(), 3.0f), DensityUtil.dp2px(jobBinder3Top.getContext(), 8.0f), DensityUtil.dp2px(jobBinder3Top.getContext(), 3.0f));
        // A new drawable is built per label, so each TextView owns its background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(jobBinder3Top.getContext(), 2.0f));
        gradientDrawable.setColor(jobBinder3Top.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(jobBinder3Top.getContext().getResources().getColor(R.color.color_666666));
        textView.setTextSize(11.0f);
        // The position i is ignored.
        return codeValueBean.getValue();
    }
}
