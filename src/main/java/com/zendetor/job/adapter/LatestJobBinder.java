/*
 * Fills one job-list row from a LatestJobBean.Items: title, salary, relative update time, region
 * name, optional experience and education chips, and the company name with service, VIP and label
 * badges. Every optional view gets an explicit VISIBLE or GONE in each branch, because the row is
 * recycled and would otherwise keep the previous job's state. The company name's max width is set
 * last from badge visibilities read back from the views, so that step must stay after them; the
 * company chip's width comes from getWidth, which is 0 before layout.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LatestJobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;

public class LatestJobBinder extends QuickViewBindingItemBinder<LatestJobBean.Items, ItemPositionBinding> {

    @Override
    public ItemPositionBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemPositionBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionBinding> holder, LatestJobBean.Items latestJobInfo) {
        boolean isNew = latestJobInfo.isNewly();
        // A work_type of 2 counts as part-time. The outer label box shows when either tag applies:
        // isNew true with work_type 1 gives the box and the new tag visible and the part-time tag
        // gone.
        boolean isPartTime = latestJobInfo.getWork_type() == 2;
        if (isNew || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvTitle.setText(latestJobInfo.getTitle());
        holder.getViewBinding().tvSalary.setText(latestJobInfo.getSalary_display());
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(latestJobInfo.getInfo_updated_at()));
        holder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(latestJobInfo.getRegion()));
        String workYear = latestJobInfo.getWork_years_value();
        if (!TextUtils.isEmpty(workYear)) {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            // A value equal to "不限" gets "经验" in front; any other non-empty value is shown as is.
            holder.getViewBinding().workYear.tvLabel.setText(workYear.equals("不限") ? "经验" + workYear : workYear);
        } else {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }
        String edu = latestJobInfo.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            // Same rule as experience, with "学历" as the prefix for "不限".
            holder.getViewBinding().edu.tvLabel.setText(edu.equals("不限") ? "学历" + edu : edu);
        } else {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvCompany.setText(latestJobInfo.getCompany_name());
        // A service-provider row always hides the auth badge, whatever its VIP flag; the auth
        // badge shows only for a non-service company whose company object is VIP.
        if (latestJobInfo.isService()) {  //是服务商
            holder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().service.cslService.setVisibility(View.GONE);
            if (latestJobInfo.getCompany().isIs_vip()) {
                holder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
            } else {
                holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
            }
        }
        // Raw labels go through SystemConst.getLabel only when non-empty; the chip is hidden if
        // the raw value or the converted result is empty.
        String label = latestJobInfo.getCompany().getLabels();
        if (!TextUtils.isEmpty(label)) {
            label = SystemConst.getLabel(label);
        }
        //公司类型/公司规模
        if (TextUtils.isEmpty(label)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(label);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        //公司名称最大宽度
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),
                holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.getRoot().getWidth()));
    }
}
