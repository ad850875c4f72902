/*
 * Binds one nearby job row from a JobBean.Items into an ItemPositionBinding. convert first sets
 * each badge's visibility from the item, then reads those visibilities back to cap the width of
 * the company name, so that width step must stay last. Every badge and optional text is set in
 * both branches on each call, because recycled holders keep whatever the previous row left behind.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;

public class NearByJobBinder extends QuickViewBindingItemBinder<JobBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionBinding> holder, JobBean.Items data) {
        boolean isNew = data.isNewly();
        // Work type 2 is the only value that shows labelPartTime. The outer label container is
        // shown when at least one of the two labels is.
        boolean isPartTime = data.getWork_type() == 2;
        if (isNew || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvTitle.setText(data.getTitle());
        // A distance of -1 hides the distance text. Any other value, including 0, is formatted by
        // FormatDateUtils.formatDistance.
        if (data.getDistance() != -1) {
            holder.getViewBinding().tvRecommend.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRecommend.setText(FormatDateUtils.formatDistance(data.getDistance()));
            holder.getViewBinding().tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            holder.getViewBinding().tvRecommend.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvSalary.setText(data.getSalary_display());
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));
        holder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(data.getRegion()));
        String years = data.getWork_years_value();
        if (!TextUtils.isEmpty(years)) {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            // Only a value of exactly "不限" gets a prefix, so "不限" becomes "经验不限". Any other
            // non-empty value is shown unchanged. The edu label below follows the same rule with
            // "学历".
            holder.getViewBinding().workYear.tvLabel.setText(years.equals("不限") ? "经验"+years : years);
        } else {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }
        String edu = data.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().edu.tvLabel.setText(edu.equals("不限") ? "学历"+edu : edu);
        } else {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }

        holder.getViewBinding().tvCompany.setText(data.getCompany_name());

        // is_service 1 shows the service badge and hides the auth badge whatever the VIP flag is.
        // Otherwise the auth badge follows company.isIs_vip().
        if (data.getIs_service() == 1) {
            holder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().service.cslService.setVisibility(View.GONE);
            if (data.getCompany().isIs_vip()) {
                holder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
            } else {
                holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
            }
        }

        // Raw labels are mapped through SystemConst.getLabel. The result is checked again because
        // the mapping can itself return an empty string, which also hides the company label.
        String companyLabel = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(companyLabel)) {
            companyLabel = SystemConst.getLabel(companyLabel);
        }
        if (!TextUtils.isEmpty(companyLabel)) {
            holder.getViewBinding().company.tvLabel.setText(companyLabel);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        }

        // The maximum width depends on which of the three badges were just made visible and on the
        // company label root's current width. That width is 0 for a view that has not been laid
        // out yet.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE, holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE, holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, holder.getViewBinding().company.getRoot().getWidth()));
    }
}
