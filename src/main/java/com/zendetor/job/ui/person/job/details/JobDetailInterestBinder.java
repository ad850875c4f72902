/*
 * Binds one job entry into an ItemPositionBinding row. It sets style-dependent padding and
 * colours, the new and part-time badges, title, salary and relative update time, and a label row
 * built from region, trading area, experience and education. It then sets the company badges and
 * caps the company name width, which depends on which badges ended up visible.
 */
package com.zendetor.job.ui.person.job.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;
import app.job.detail.label.JobDetailInterestLabelStyler;

public class JobDetailInterestBinder extends QuickViewBindingItemBinder<JobDetailInterestBean.Items, ItemPositionBinding> {
    /**
     * Read when the binder is built; convert fetches it again if it was null then.
     */
    private DictBean mDictBean = SystemConst.getDict();

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> holder, JobDetailInterestBean.Items data) {

        ItemPositionBinding binding = holder.getViewBinding();

        // Paddings and colors per item style
        switch (data.getStyle()) {
            // Styles 1 and 2 use the same padding, and style 2 also colours the salary. Style 3
            // adds 15dp of outer side padding and picks a background by isLast. Other styles set
            // nothing, so a recycled row keeps its previous padding.
            case 2:
                binding.cslPosition.setPadding(DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0));
                binding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(), 20), DensityUtil.dp2px(getContext(), 16), DensityUtil.dp2px(getContext(), 20), 0);
                binding.tvSalary.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                break;
            case 3:
                binding.cslPosition.setPadding(DensityUtil.dp2px(getContext(), 15), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 15), DensityUtil.dp2px(getContext(), 0));
                binding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(), 15), DensityUtil.dp2px(getContext(), 16), DensityUtil.dp2px(getContext(), 15), 0);
                binding.tvSalary.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                if (data.isLast()) {
                    binding.cslPositionInner.setBackground(getContext().getResources().getDrawable(R.drawable.shape_job_last));
                } else {
                    binding.cslPositionInner.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
                break;
            case 1:
                binding.cslPosition.setPadding(DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 0));
                binding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(), 20), DensityUtil.dp2px(getContext(), 16), DensityUtil.dp2px(getContext(), 20), 0);
                break;
        }

        boolean isNew = data.isNewly();

        // A work type of 2 is treated as part-time for the badge.
        boolean partTime = data.getWork_type() == 2;


        // The badge container shows if either flag is set, and each badge is then toggled on its
        // own.
        boolean isShow = isNew || partTime;
        if (isShow) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(partTime ? View.VISIBLE : View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(data.getTitle());
        binding.tvSalary.setText(data.getSalary_display());
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));


        // Labels are added in a fixed order: region, trading area, experience, education. Each
        // uses its text as both code and value.
        List<CodeValueBean> tcodes = new ArrayList<>();

        if (mDictBean == null) {
            mDictBean = SystemConst.getDict();
        }

        String region = SystemConst.getResumeRegionName(mDictBean, data.getRegion());
        if (!TextUtils.isEmpty(region)) {
            tcodes.add(new CodeValueBean(region, region));
        }

        if (data.getTrading_area() != null && !TextUtils.isEmpty(data.getTrading_area().getName())) {
            tcodes.add(new CodeValueBean(data.getTrading_area().getName(), data.getTrading_area().getName()));

        }

        String tmp = data.getWork_years_value();
        if (!TextUtils.isEmpty(tmp)) {

            // A bare catch-all is made specific: for example, "不限" becomes "经验不限".
            if (tmp.equals("不限")) {
                tmp = "经验" + tmp;
            }

            tcodes.add(new CodeValueBean(tmp, tmp));
        }

        tmp = data.getEdu_value();
        if (!TextUtils.isEmpty(tmp)) {
            if (tmp.equals("不限")) {
                tmp = "学历" + tmp;
            }
            tcodes.add(new CodeValueBean(tmp, tmp));
        }
        // With no labels at all, the row is hidden rather than left empty.
        if (tcodes.size() == 0) {
            holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);

            holder.getViewBinding().lvInfo.setLabels(tcodes, new JobDetailInterestLabelStyler(this));
        }

        binding.tvCompany.setText(data.getCompany_name());

        // When is_service is 1, the service badge shows and the auth badge is hidden whatever the
        // VIP flag says; otherwise auth shows only for VIP companies.
        if (data.getCompany().getIs_service() == 1) {
            binding.service.cslService.setVisibility(View.VISIBLE);
            binding.auth.cslAuth.setVisibility(View.GONE);
        } else {
            binding.service.cslService.setVisibility(View.GONE);
            if (data.getCompany().isIs_vip()) {
                binding.auth.cslAuth.setVisibility(View.VISIBLE);
            } else {
                binding.auth.cslAuth.setVisibility(View.GONE);
            }
        }

        String topLabel = data.getCompany().getLabels();

        // The raw labels are mapped through SystemConst.getLabel, and an empty result also hides
        // the label block.
        if (!TextUtils.isEmpty(topLabel)) {
            topLabel = SystemConst.getLabel(topLabel);
        }

        if (TextUtils.isEmpty(topLabel)) {
            binding.company.cslCompany.setVisibility(View.GONE);
        } else {
            binding.company.tvLabel.setText(topLabel);
            binding.company.cslCompany.setVisibility(View.VISIBLE);
        }



        // Must come after all the badge visibility changes above, because the width depends on
        // them. The company block's width is 0 until that view has been laid out.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(
                getContext(),
                binding.service.cslService.getVisibility() == View.VISIBLE,
                binding.auth.cslAuth.getVisibility() == View.VISIBLE,
                binding.company.cslCompany.getVisibility() == View.VISIBLE,
                binding.company.getRoot().getWidth()));

    }

    @NonNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }
}
