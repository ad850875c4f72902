/*
 * Fills the same ItemPosition3Binding job card as JobBinder3, but from an ImmediateJobBean.Items
 * whose job fields sit in a nested JobInfo. The item's own isSuper flag picks the recommend tag.
 * The card is filled top to bottom: padding, flags, title and tag, salary, chips, time, logo, then
 * the company badges. The company name's maximum width is computed last from those badges' widths.
 * setLabelStyle supplies the three bordered badge styles, and onCreateViewBinding inflates the
 * layout unattached.
 */
package com.zendetor.job.ui.person.job.list;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPosition3Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

import app.job.list.label.JobBinder3TopLabelStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields; everything shown comes from the bound item and the binder's context.
 */
public class JobBinder3Top extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPosition3Binding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemPosition3Binding> holder, ImmediateJobBean.Items data) {
        ItemPosition3Binding binding = holder.getViewBinding();
        // Every field below except isFirst and isSuper is read from this nested JobInfo, which is
        // dereferenced without a null check.
        ImmediateJobBean.JobInfo jobInfo = data.getJobInfo();
        // The salary colour changes only when a minor colour is present; otherwise the recycled
        // view keeps its previous colour.
        if (!TextUtils.isEmpty(jobInfo.getMinor_color()))
            binding.tvSalary.setTextColor(MyUtils.parseColor(jobInfo.getMinor_color()));

        // Only the first item gets 10dp of top padding; the others rely on the 8dp bottom padding
        // of the card above for spacing.
        if (data.isFirst()) {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10),
                    DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        } else {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), 0,
                    DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        }

        // 新岗位标签
        boolean isNewly = jobInfo.isNewly();
        // A work_type of exactly 2 turns on the part-time flag.
        boolean isPartTime = jobInfo.getWork_type() == 2;
        // The container shows when either flag applies, and each inner flag is toggled on its own,
        // so both can show together.
        if (isNewly || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNewly ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(jobInfo.getTitle());
         // Here the recommend text only has its text and colour set, never its visibility: 推广 in
         // color_FF6000 when isSuper, otherwise 急聘 in color_999999.
         if (data.isSuper()) {
            binding.tvRecommend.setText("推广");
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
        } else {
            binding.tvRecommend.setText("急聘");
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        binding.tvSalary.setText(jobInfo.getSalary_display());//工资


        //工作地点，经验，学历
        List<CodeValueBean> listInfo = new ArrayList<>();
        // Chips are added in order (region, trading area, work years, education), each skipped
        // when empty; the trading area is null-checked because it is nested.
        String region = SystemConst.getResumeRegionName(jobInfo.getRegion());
        if (!TextUtils.isEmpty(region))
            listInfo.add(new CodeValueBean(region, region));
        if (jobInfo.getTrading_area() != null && !TextUtils.isEmpty(jobInfo.getTrading_area().getName())) {
            listInfo.add(new CodeValueBean(jobInfo.getTrading_area().getName(), jobInfo.getTrading_area().getName()));
        }

        String workYears = jobInfo.getWork_years_value();
        if (!TextUtils.isEmpty(workYears)) {
            // A bare 不限 gets the 经验 prefix, and the education value below gets 学历, so the chip
            // names its requirement.
            if (workYears.equals("不限")) {
                workYears = "经验" + workYears;
            }
            listInfo.add(new CodeValueBean(workYears, workYears));
        }
        String edu = jobInfo.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限")) {
                edu = "学历" + edu;
            }
            listInfo.add(new CodeValueBean(edu, edu));
        }

        // An empty chip list hides the row; otherwise the labels are replaced and styled by a new
        // JobBinder3TopLabelStyler built from this binder.
        if (listInfo.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            binding.lvInfo.setLabels(listInfo, new JobBinder3TopLabelStyler(this));
        }

        binding.tvTime.setText(FormatDateUtils.getRelativeTime(jobInfo.getInfo_updated_at()));

        // A fresh 2dp-rounded background with a 1dp color_E5E5E5 border is set on the logo view on
        // every bind.
        GradientDrawable drawableCompany = new GradientDrawable();
        drawableCompany.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawableCompany.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(drawableCompany);
        // When the logo is null any pending load is cleared and the default company image is shown.
        if (jobInfo.getCompany().getLogo() != null) {
            // The logo here is a typed object, and only its getUrl value is loaded, with the
            // default company image as placeholder.
            Glide.with(getContext()).load(jobInfo.getCompany().getLogo().getUrl())
                    .placeholder(R.drawable.avatat_default_company).into(binding.ivCompany);
        } else {
            // Clearing first keeps an earlier request for this recycled view from overwriting the
            // default image.
            Glide.with(getContext()).clear(binding.ivCompany);
            binding.ivCompany.setImageResource(R.drawable.avatat_default_company);
        }


        binding.tvCompany.setText(jobInfo.getCompany_name());

        // Both badges are restyled on every bind before their visibility is chosen.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);

        // is_service == 1 wins: only the service badge shows, even for a VIP company; otherwise
        // the VIP badge follows isIs_vip.
        if (jobInfo.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(jobInfo.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }

        // SystemConst.getLabel is applied only to a non-empty string, and emptiness is checked
        // again afterwards, so an empty mapping also hides tvLabel.
        String label = jobInfo.getCompany().getLabels();
        if (!TextUtils.isEmpty(label)) {
            label = SystemConst.getLabel(label);
        }
        if (TextUtils.isEmpty(label)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(label);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", new StringBuilder("convert: ").append(binding.tvLabel.getWidth()).toString());
        // Uses the badges' current widths, so this must come after their text and visibility are
        // set.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binding.tvService.getWidth(), binding.tvAuth.getWidth(), binding.tvLabel.getWidth()));


    }

    /**
     * Sets 4dp horizontal and 2dp vertical padding and a new 2dp-rounded background whose 1dp
     * border colour is also the text colour: type 1 color_0078FF, type 2 color_DBA849, type 3
     * color_12ADA9. Other types change only the padding.
     */
    public void setLabelStyle(TextView textView, int type) {
        textView.setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
        GradientDrawable drawableLabel = new GradientDrawable();
        drawableLabel.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        switch (type) {
            case 1:
                drawableLabel.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_0078FF));
                textView.setBackground(drawableLabel);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2:
                drawableLabel.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DBA849));
                textView.setBackground(drawableLabel);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_DBA849));
                break;
            case 3:
                drawableLabel.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_12ADA9));
                textView.setBackground(drawableLabel);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_12ADA9));
                break;
        }
    }

    @Override
    public ItemPosition3Binding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds item views itself.
        return ItemPosition3Binding.inflate(layoutInflater, viewGroup, false);
    }
}
