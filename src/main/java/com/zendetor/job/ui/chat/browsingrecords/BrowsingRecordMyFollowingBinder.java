/*
 * Binds one browse record from the user's own viewing list into its row layout: title, salary,
 * relative update time, region name, company name and a set of badges. Badge visibility is decided
 * first. The company name's maximum width is then computed from which badges ended up visible, so
 * the name can share the row with them.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ItemRecordMyFollowingBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

public class BrowsingRecordMyFollowingBinder extends QuickViewBindingItemBinder<BrowseListBean.ItemsBean, ItemRecordMyFollowingBinding> {
    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemRecordMyFollowingBinding> holder, BrowseListBean.ItemsBean bean) {
        BrowseListBean.ItemsBean.InfoBean infoBean = bean.getInfo();
        // The outer label container shows when either flag is set, and each inner label follows
        // its own flag; with neither flag, the whole container is hidden so it takes no space.
        boolean isNewly = infoBean.getNewly();
        boolean isPartTime = infoBean.getWork_type() == 2;
        if (isNewly || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);

            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewly ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
            MyThemeUtils.setViewBackground(holder.getViewBinding().label.labelPartTime.cslLabel);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }

        holder.getViewBinding().tvTitle.setText(infoBean.getTitle());
        holder.getViewBinding().tvSalary.setText(infoBean.getSalary_display());
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(infoBean.getInfo_updated_at()));
        holder.getViewBinding().region.setText(SystemConst.getResumeRegionName(infoBean.getRegion()));

        holder.getViewBinding().tvCompany.setText(infoBean.getCompany_name());

        BrowseListBean.ItemsBean.InfoBean.CompanyBean company = infoBean.getCompany();
        // A null company hides both badges. The service badge needs is_service equal to 1, while
        // the auth badge needs is_service equal to 0 plus the VIP flag, so the two are never shown
        // together.
        holder.getViewBinding().service.cslService.setVisibility((company != null && company.getIs_service() == 1) ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility((company != null && company.getIs_service() == 0 && company.getIs_vip()) ? View.VISIBLE : View.GONE);

        // Raw labels go through SystemConst.getLabel only when non-empty; if the mapped result is
        // also empty, the label row is hidden rather than shown blank.
        String label = company != null ? company.getLabels() : "";
        if (!TextUtils.isEmpty(label)) {
            label = SystemConst.getLabel(label);
        }

        if (TextUtils.isEmpty(label)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(label);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", "convert: " + holder.getViewBinding().company.getRoot().getWidth());
        // The width helper reads back the visibilities set above, so this call must stay after
        // them; the label row's width comes from the last layout pass and is 0 for a view not yet
        // measured.
        holder.getViewBinding().tvCompany.setMaxWidth(
                CompanyWidthUtils.getMaxWidth(
                        getContext(),
                        holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.getRoot().getWidth()
                )
        );
    }

    @NonNull
    @Override
    public ItemRecordMyFollowingBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return ItemRecordMyFollowingBinding.inflate(layoutInflater, viewGroup, false);
    }
}
