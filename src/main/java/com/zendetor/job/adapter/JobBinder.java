/*
 * Binds one JobBean.Items entry into the shared position row layout. Here the badge next to the
 * title shows a formatted distance, and the part-time tag gets a theme colour. The rest follows
 * the other position binders: tags, text, the experience and education chips, the company badges
 * and labels, and finally the company-name width cap, which reads the visibilities set before it.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 职位 JobBinder
 */
public class JobBinder extends QuickViewBindingItemBinder<JobBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list attaches the row itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> binderVBHolder, JobBean.Items items) {
        boolean isNewJob = items.isNewly();
        boolean isJZ = items.getWork_type() == 2;

        // The container shows if either tag applies, and each tag is toggled inside it. Only a
        // work_type of exactly 2 counts as part-time.
        if (isNewJob || isJZ) {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);

            //是否最新
            binderVBHolder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewJob ? View.VISIBLE : View.GONE);
            //兼职
            binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isJZ ? View.VISIBLE : View.GONE);
            // The theme colour is applied to the part-time tag's background whenever the container
            // is visible, even when that tag itself is hidden.
            MyThemeUtils.setShapeColor(binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.getBackground());

        } else {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.GONE);

        }
        binderVBHolder.getViewBinding().tvTitle.setText(items.getTitle());
        // A distance of -1 means there is no distance, and the badge is hidden. Any other value is
        // formatted by FormatDateUtils.formatDistance and shown in grey.
        if (items.getDistance() != -1) {
            binderVBHolder.getViewBinding().tvRecommend.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvRecommend.setText(FormatDateUtils.formatDistance(items.getDistance()));
            binderVBHolder.getViewBinding().tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            binderVBHolder.getViewBinding().tvRecommend.setVisibility(View.GONE);
        }
        binderVBHolder.getViewBinding().tvSalary.setText(items.getSalary_display());
        binderVBHolder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(items.getInfo_updated_at()));
        binderVBHolder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(items.getRegion()));


        // Null or empty hides the chip, and "不限" becomes "经验不限".
        String work_years_value = items.getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().workYear.tvLabel.setText(work_years_value.equals("不限") ? "经验" + work_years_value : work_years_value);
        } else {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }

        // Null or empty hides the chip, and "不限" becomes "学历不限".
        String edu_value = items.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().edu.tvLabel.setText(edu_value.equals("不限") ? "学历" + edu_value : edu_value);
        } else {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }

        binderVBHolder.getViewBinding().tvCompany.setText(items.getCompany_name());
        // Only is_service == 1 shows the service badge and hides auth. Otherwise auth follows the
        // company's VIP flag.
        if (items.getIs_service() == 1) {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.GONE);
            if (items.getCompany().isIs_vip())
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
            else
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        }
        // Labels are converted only when non-empty, and the check below also hides the chip when
        // the conversion returns empty.
        String labels = items.getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }

        if (TextUtils.isEmpty(labels)) {
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().company.tvLabel.setText(labels);
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        // Uses the visibilities just set together with the label root's last laid-out width, which
        // is 0 before the first layout.
        binderVBHolder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binderVBHolder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.getRoot().getWidth()));


    }


}
