/*
 * Fills one browsing-history row from an item's nested info and company data. onCreateViewBinding
 * inflates the row, and convert sets the tag labels, the text fields, and the service, auth and
 * company-label badges in turn. It then caps the company name's width using the badge visibilities
 * it has just set. That width step must stay last: moving it earlier would measure against the
 * previous item's badges on a recycled view.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ItemRecordMyFollowingBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 浏览记录-我关注中的
 */
public class BrowsingRecordMyFollowingBinder extends QuickViewBindingItemBinder<BrowseListBean.ItemsBean, ItemRecordMyFollowingBinding> {
    @Override
    public ItemRecordMyFollowingBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the holder's view itself.
        return ItemRecordMyFollowingBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemRecordMyFollowingBinding> binderVBHolder, BrowseListBean.ItemsBean itemsBean) {
        // The info bean is dereferenced without a check, so every item must carry non-null info.
        BrowseListBean.ItemsBean.InfoBean infoBean = itemsBean.getInfo();
        boolean newly = infoBean.getNewly();
        int work_type = infoBean.getWork_type();
        boolean isPart = false;
        // Only a work_type of 2 counts as part-time. Any other value leaves the part-time label
        // hidden.
        if (work_type == 2) {
            isPart = true;
        }
        // The outer label container shows when at least one label applies. For example,
        // newly=false with work_type=2 shows the container with only the part-time label inside.
        if (newly || isPart) {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().label.labelNew.cslLabel.setVisibility(newly ? View.VISIBLE : View.GONE);
            binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPart ? View.VISIBLE : View.GONE);
            // The theme background is reapplied on every bind that shows the container, not once
            // at inflation.
            MyThemeUtils.setViewBackground(binderVBHolder.getViewBinding().label.labelPartTime.cslLabel);
        } else {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        binderVBHolder.getViewBinding().tvTitle.setText(infoBean.getTitle());
        binderVBHolder.getViewBinding().tvSalary.setText(infoBean.getSalary_display());
        binderVBHolder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(infoBean.getInfo_updated_at()));
        // getRegion() is unboxed with intValue(), so a null region would throw here.
        binderVBHolder.getViewBinding().region.setText(SystemConst.getResumeRegionName(infoBean.getRegion().intValue()));
        binderVBHolder.getViewBinding().tvCompany.setText(infoBean.getCompany_name());
        // A service item hides the auth badge. Otherwise the auth badge shows only for a VIP company.
        if (infoBean.isService()) {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.GONE);
            // In this branch and at the labels read below, getCompany() is dereferenced, so
            // company must be non-null for every item.
            binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(infoBean.getCompany().getIs_vip() ? View.VISIBLE : View.GONE);
        }
        String labels = infoBean.getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }
        // Emptiness is checked again after conversion, so a converted result that is empty also
        // hides the company block.
        if (TextUtils.isEmpty(labels)) {
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().company.tvLabel.setText(labels);
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", "convert: " + binderVBHolder.getViewBinding().company.getRoot().getWidth());
        // The three booleans come from the visibilities set above on this bind. The last argument
        // is the company block's current measured width.
        int maxWidth = CompanyWidthUtils.getMaxWidth(getContext(), binderVBHolder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.getRoot().getWidth());
        binderVBHolder.getViewBinding().tvCompany.setMaxWidth(maxWidth);

    }

}
