/*
 * Fills one ItemPositionBinding row from a ResumeDeliveryBean.Items entry. It sets the new and
 * part-time labels, the title, salary and formatted update time. It adds a tag list built from
 * region, experience and education, and company badges derived from the optional company object.
 * It always shows the delete icon. Last, it caps the company name width from the visibility of the
 * views set earlier in convert.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;

import app.person.staring.label.StaringJobsLabelStyler;

public class StaringJobsBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return ItemPositionBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionBinding> holder, ResumeDeliveryBean.Items data) {
        boolean isNewly = data.getInfo().isNewly();
        // A work_type of 2 is what turns on the part-time label.
        boolean isPartTime = data.getInfo().getWork_type() == 2;
        // The label container shows only if at least one label applies. Each inner label's
        // visibility is set explicitly because rows are reused.
        if (isNewly || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewly ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvTitle.setText(data.getInfo().getTitle());
        holder.getViewBinding().tvSalary.setText(data.getInfo().getSalary_display());
        // Parses updated_at and re-formats it with the given year-month-day and hour-minute
        // pattern.
        holder.getViewBinding().tvTime.setText(FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getUpdated_at()), "yyyy年M月d日 HH:mm"));
        // Tags are added in order: region, then experience, then education. Each tag uses the same
        // string for code and value, and empty strings are skipped.
        ArrayList lItem = new ArrayList<>();
        String region = SystemConst.getResumeRegionName(data.getInfo().getRegion());
        if (!TextUtils.isEmpty(region)) {
            lItem.add(new CodeValueBean(region, region));
        }
        String work_years_value = data.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            // A bare "不限" is prefixed so the tag says what is unrestricted, for example "不限"
            // becomes "经验不限".
            if (work_years_value.equals("不限")) {
                work_years_value = "经验" + work_years_value;
            }
            lItem.add(new CodeValueBean(work_years_value, work_years_value));
        }
        String edu_value = data.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            // Same prefixing for education, for example "不限" becomes "学历不限".
            if (edu_value.equals("不限")) {
                edu_value = "学历" + edu_value;
            }
            lItem.add(new CodeValueBean(edu_value, edu_value));
        }
        // With no tags, the view is hidden instead of given an empty list, so labels left from a
        // previously bound row stay out of sight.
        if (lItem.size() == 0) {
            holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);
            holder.getViewBinding().lvInfo.setLabels(lItem, new StaringJobsLabelStyler(this));
        }
        // The view-state text is always hidden in this list.
        holder.getViewBinding().tvViewState.setVisibility(View.GONE);
        holder.getViewBinding().tvCompany.setText(data.getInfo().getCompany_name());
        ResumeDeliveryBean.Items.Company company = data.getCompany();
        // is_service 1 gives the service badge; the VIP badge needs is_service 0 and is_vip true,
        // so at most one shows, and a null company shows neither.
        boolean isCService = company != null && company.getIs_service() == 1, isCVip = company != null && company.getIs_service() == 0 && company.isIs_vip();
        holder.getViewBinding().service.cslService.setVisibility(isCService ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(isCVip ? View.VISIBLE : View.GONE);
        // A null company yields an empty label string. So does a lookup that returns empty, and
        // either way the company label badge is hidden.
        String labels = company != null ? company.getLabels() : "";
        if (!TextUtils.isEmpty(labels)) labels = SystemConst.getLabel(labels);
        if (TextUtils.isEmpty(labels)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(labels);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }

        // Always visible here; its taps reach the activity's child click listener.
        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);

        // Runs last so that it reads the final badge visibilities set above. getWidth returns 0 if
        // the company label view has not been laid out yet.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth
                (getContext(),
                        holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.getRoot().getWidth(),
                        holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE
                )
        );
    }
}
