/*
 * Fills a job-posting row for each ResumeDeliveryBean.Items: title, salary, update time, region,
 * experience and education tags, the company name with service, VIP and label badges, and a
 * visible delete icon. convert sets every badge's visibility first, because the closing
 * CompanyWidthUtils call reads those visibilities to cap the company-name width. Each branch sets
 * both VISIBLE and GONE, so a recycled row never keeps another item's state.
 */
package com.zendetor.job.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StaringJobsBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemPositionBinding> holder, ResumeDeliveryBean.Items items) {
        boolean haveNew = items.getInfo().isNewly();
        boolean haveCasual = items.getInfo().getWork_type() == 2;
        // The outer label container shows only when at least one tag applies. Inside it, the new
        // tag follows isNewly, and the part-time tag follows work_type 2 and also gets the theme
        // background.
        if (haveNew || haveCasual) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(haveNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(haveCasual ? View.VISIBLE : View.GONE);
            MyThemeUtils.setViewBackground(holder.getViewBinding().label.labelPartTime.cslLabel);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        //岗位信息
        holder.getViewBinding().tvTitle.setText(items.getInfo().getTitle());
        holder.getViewBinding().tvSalary.setText(items.getInfo().getSalary_display());
        // FormatDateUtils parses the update time, which is then shown as year, month, day, hour
        // and minute with Chinese date markers.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = FormatDateUtils.getDate(items.getUpdated_at());
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getTime(date, simpleDateFormat));
        holder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(items.getInfo().getRegion()));
        //工作年限
        String workYears = items.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(workYears)) {
            holder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            // A value of 不限 gets the prefix 经验, so the tag reads 经验不限. Any other value is shown as
            // is, and an empty value hides the tag.
            holder.getViewBinding().workYear.tvLabel.setText(workYears.equals("不限") ? "经验" + workYears : workYears);
        } else holder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        //学历
        String edu = items.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            // Same rule as experience: 不限 becomes 学历不限.
            holder.getViewBinding().edu.tvLabel.setText(edu.equals("不限") ? "学历" + edu : edu);
        } else {
            holder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }
        // The view-state text is always hidden in this row.
        holder.getViewBinding().tvViewState.setVisibility(View.GONE);

        //公司信息
        holder.getViewBinding().tvCompany.setText(items.getInfo().getCompany_name());
        holder.getViewBinding().service.cslService.setVisibility(items.getCompany().getIs_service() == 1 ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(items.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        String label = items.getCompany().getLabels();
        if (!TextUtils.isEmpty(label)) {
            // The raw labels string is mapped through SystemConst.getLabel. The badge is hidden
            // when either the raw value or the mapped result is empty.
            label = SystemConst.getLabel(label);
        }
        if (TextUtils.isEmpty(label)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(label);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        //相关操作
        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);
        // This must run after all the badge visibilities above are set. The label badge's width is
        // read from the view as it stands, and it is 0 before the view has been laid out.
        int maxWidth = CompanyWidthUtils.getMaxWidth(getContext(),
                 holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                 holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                 holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                 holder.getViewBinding().company.getRoot().getWidth(), holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE);
        holder.getViewBinding().tvCompany.setMaxWidth(maxWidth);

    }
}
