/*
 * Binds one JobDetailInterestBean.Items entry into the shared position row layout. It leaves the
 * badge next to the title untouched, uses a boolean service flag, and gives the part-time tag a
 * theme background. The same order as the other position binders applies: tags, text, the
 * experience and education chips, the company badges and labels, and finally the company-name
 * width cap that reads those visibilities.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 更多职位 JobDetailInterestBinder
 */
public class JobDetailInterestBinder extends QuickViewBindingItemBinder<JobDetailInterestBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list attaches the row itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> binderVBHolder, JobDetailInterestBean.Items jobData) {
        boolean isNewJob = jobData.isNewly();
        boolean isJZ = jobData.getWork_type() == 2;
        // The container shows if either tag applies, and a work_type of exactly 2 marks part-time.
        if (isNewJob || isJZ) {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);

            //是否最新
            binderVBHolder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewJob ? View.VISIBLE : View.GONE);

            //兼职
            binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isJZ ? View.VISIBLE : View.GONE);
            // The theme background is applied to the part-time tag whenever the container shows,
            // even if that tag itself is hidden.
            MyThemeUtils.setViewBackground(binderVBHolder.getViewBinding().label.labelPartTime.cslLabel);

        } else {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.GONE);

        }
        // tvRecommend's visibility and text are not set here, so it keeps what the layout or this
        // row's previous item gave it.
        binderVBHolder.getViewBinding().tvTitle.setText(jobData.getTitle());
        binderVBHolder.getViewBinding().tvSalary.setText(jobData.getSalary_display());
        binderVBHolder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(jobData.getInfo_updated_at()));
        binderVBHolder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(jobData.getRegion()));


        // Null or empty hides the chip, and "不限" becomes "经验不限".
        String work_years_value = jobData.getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().workYear.tvLabel.setText(work_years_value.equals("不限") ? "经验" + work_years_value : work_years_value);
        } else {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }

        // Null or empty hides the chip, and "不限" becomes "学历不限".
        String edu_value = jobData.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().edu.tvLabel.setText(edu_value.equals("不限") ? "学历" + edu_value : edu_value);
        } else {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }

        binderVBHolder.getViewBinding().tvCompany.setText(jobData.getCompany_name());
        // A service job shows only the service badge. Otherwise the auth badge follows the
        // company's VIP flag, so the two are never both visible.
        if (jobData.isService()) {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.GONE);
            if (jobData.getCompany().isIs_vip())
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
            else
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        }
        // Labels are converted only when non-empty. The emptiness check that follows also hides
        // the chip when the conversion returns empty.
        String labels = jobData.getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }

        if (TextUtils.isEmpty(labels)) {
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().company.tvLabel.setText(labels);
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }

        // This stays last because it reads back the three visibilities set above. The label root's
        // width is the one from its last layout pass, and it is 0 before the first layout.
        binderVBHolder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),
                binderVBHolder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.getRoot().getWidth()));

    }
}
