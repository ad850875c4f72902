/*
 * Binds one InterestJobBean.Items entry into the same position row layout. Unlike the urgent-job
 * binder, it reads flat fields on the item, never shows the badge next to the title, and treats
 * the service flag as an int. The steps otherwise match: tags, text fields, the experience and
 * education chips, the company badges and labels, and lastly the company-name width cap, which
 * depends on the visibilities set before it.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InterestJobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 兴趣岗位 InterestJobBinder
 */
public class InterestJobBinder extends QuickViewBindingItemBinder<InterestJobBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list attaches the row itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> binderVBHolder, InterestJobBean.Items items) {
        // Each tag is toggled on its own inside a container that shows if either tag applies. A
        // work_type other than 2 hides the part-time tag.
        boolean isNew = items.isNewly();
        boolean isJZ = items.getWork_type() == 2;//是否是兼职
        if (isNew || isJZ) {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);

            //是否最新
            binderVBHolder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);

            //兼职
            binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isJZ ? View.VISIBLE : View.GONE);


        } else {
            // Hiding the container covers both child tags on a reused row.
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }

        binderVBHolder.getViewBinding().tvTitle.setText(items.getTitle());
        // The badge next to the title is hidden for every interest item, so this layout's badge
        // column stays empty here.
        binderVBHolder.getViewBinding().tvRecommend.setVisibility(View.GONE);
        binderVBHolder.getViewBinding().tvSalary.setText(items.getSalary_display());
        binderVBHolder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(items.getInfo_updated_at()));
        binderVBHolder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(items.getRegion()));

        // Null or empty hides the chip, and "不限" is shown as "经验不限".
        String work_years_value = items.getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().workYear.tvLabel.setText(work_years_value.equals("不限") ? "经验" + work_years_value : work_years_value);
        } else {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }

        // Null or empty hides the chip, and "不限" is shown as "学历不限".
        String edu_value = items.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().edu.tvLabel.setText(edu_value.equals("不限") ? "学历" + edu_value : edu_value);
        } else {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }
        binderVBHolder.getViewBinding().tvCompany.setText(items.getCompany_name());
        // Only the exact value 1 counts as a service job. Any other int, such as 0 or 2, falls
        // through to the VIP check, so service and auth badges are never both visible.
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

        // Conversion runs only on non-empty labels, and the later emptiness check also catches an
        // empty conversion result.
        String labels = items.getCompany().getLabels();
        if(!TextUtils.isEmpty(labels)){
            labels = SystemConst.getLabel(labels);
        }

        if (TextUtils.isEmpty(labels)) {
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().company.tvLabel.setText(labels);
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        // This must come after the service, auth and label visibilities are set, since it reads
        // them back. The label root's getWidth is its last laid-out width and is 0 before the
        // first layout.
        binderVBHolder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binderVBHolder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.getRoot().getWidth()));
    }


}
