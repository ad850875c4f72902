/*
 * Styles each LabelsView label in the starred-jobs list and returns its text. For each item, the
 * provider gives the TextView 8dp by 3dp padding and a color_F5F5F5 filled background with 2dp
 * corners. It sets color_999999 text at 12sp, then returns the CodeValueBean's value. All sizes
 * are converted by DensityUtil.dp2px with the binder's context.
 */
package app.person.staring.label;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.my.person.staringjobs.StaringJobsBinder;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.R;

public final class StaringJobsLabelStyler implements LabelsView.LabelTextProvider {
    public final StaringJobsBinder binder;

    public StaringJobsLabelStyler(StaringJobsBinder staringJobsBinder) {
        this.binder = staringJobsBinder;
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        StaringJobsBinder staringJobsBinder = this.binder;
        // The item must be a CodeValueBean, or the cast throws ClassCastException.
        CodeValueBean codeValueBean = (CodeValueBean) obj;
        textView.setPadding(DensityUtil.dp2px(staringJobsBinder.getContext(), 8.0f), DensityUtil.dp2px(staringJobsBinder.getContext(), 3.0f), DensityUtil.dp2px(staringJobsBinder.getContext(), 8.0f), DensityUtil.dp2px(staringJobsBinder.getContext(), 3.0f));
        // A new drawable per label gives each TextView its own background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) DensityUtil.dp2px(staringJobsBinder.getContext(), 2.0f));
        gradientDrawable.setColor(staringJobsBinder.getContext().getResources().getColor(R.color.color_F5F5F5));
        textView.setBackground(gradientDrawable);
        textView.setTextColor(staringJobsBinder.getContext().getResources().getColor(R.color.color_999999));
        textView.setTextSize(12.0f);
        // The position i is unused.
        return codeValueBean.getValue();
    }
}
