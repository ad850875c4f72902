/*
 * Fills one recycled job card from a JobBean.Items for a QuickViewBindingItemBinder list: salary,
 * title, optional distance, newly and part-time flags, a row of region, trading-area, experience
 * and education chips, relative update time, company logo and company badges. Most fields are set
 * on both branches of their condition, so values from an earlier item do not carry over.
 * setLabelStyle gives the service, VIP and company-label badges their bordered coloured look. Only
 * after those badges are styled and shown is the company name's maximum width computed from their
 * widths.
 */
package com.zendetor.job.ui.person.job.list;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPosition3Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;

import app.job.list.label.JobBinder3LabelStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields, so all state comes from the bound item and the binder's context.
 */
public class JobBinder3 extends QuickViewBindingItemBinder<JobBean.Items, ItemPosition3Binding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemPosition3Binding> holder, JobBean.Items data) {
        ItemPosition3Binding binding = holder.getViewBinding();
        // The salary colour changes only when the item has a minor colour; otherwise the view
        // keeps whatever colour it last had, possibly one set for an earlier recycled item.
        if (!TextUtils.isEmpty(data.getMinor_color()))
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));

        // Only the first item gets 10dp of top padding; every other card has none, so the gap
        // between cards comes from each card's 8dp bottom padding.
        if (data.isFirst()) {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(),10), DensityUtil.dp2px(getContext(),10),
                    DensityUtil.dp2px(getContext(),10), DensityUtil.dp2px(getContext(),8));
        } else {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), 0,
                    DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(),8));
        }

        // 新岗位标签
        boolean isNewly = data.isNewly();
        // A work_type of exactly 2 turns on the part-time flag; any other value leaves it off.
        boolean isPartTime = data.getWork_type() == 2;
        // The outer label container shows if either flag applies, and each inner flag is toggled
        // on its own, so an item that is both newly posted and part-time shows both flags.
        if (isNewly || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNewly ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(data.getTitle());
        // -1 is the sentinel for no distance and hides the recommend text; any other value, 0
        // included, is formatted by FormatDateUtils.formatDistance and shown in color_BBBBBB.
        if (data.getDistance() != -1) {
            binding.tvRecommend.setVisibility(View.VISIBLE);
            binding.tvRecommend.setText(FormatDateUtils.formatDistance(data.getDistance()));
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            binding.tvRecommend.setVisibility(View.GONE);
        }
        binding.tvSalary.setText(data.getSalary_display());//工资


        //工作地点，经验，学历
        List<CodeValueBean> listInfo = new ArrayList<>();
        // Chips are collected in display order (region name, trading area, work years, education),
        // each skipped when empty, and each CodeValueBean uses the same string as code and value.
        String region = SystemConst.getResumeRegionName(data.getRegion());
        if (!TextUtils.isEmpty(region))
            listInfo.add(new CodeValueBean(region, region));
        // The trading area is a nested object that may be null, so it is checked before its name
        // is read.
        if (data.getTrading_area() != null && !TextUtils.isEmpty(data.getTrading_area().getName())) {
            listInfo.add(new CodeValueBean(data.getTrading_area().getName(), data.getTrading_area().getName()));
        }

        String workYears = data.getWork_years_value();
        if (!TextUtils.isEmpty(workYears)) {
            // A bare 不限 becomes 经验不限 so the chip names the requirement it belongs to; the
            // education value below is prefixed with 学历 in the same way.
            if (workYears.equals("不限")) {
                workYears = "经验" + workYears;
            }
            listInfo.add(new CodeValueBean(workYears, workYears));
        }
        String edu = data.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限")) {
                edu = "学历" + edu;
            }
            listInfo.add(new CodeValueBean(edu, edu));
        }

        // With no chips the row is hidden instead of left empty; otherwise its labels are replaced
        // with this item's list, styled by a new JobBinder3LabelStyler built from this binder.
        if (listInfo.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            binding.lvInfo.setLabels(listInfo, new JobBinder3LabelStyler(this));
        }

        LogUtils.v(new StringBuilder("items.getInfo_updated_at() : ").append(data.getInfo_updated_at()).toString());
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));

        // A new 2dp-rounded background with a 1dp color_E5E5E5 border is built for the logo view
        // on every bind.
        GradientDrawable drawableCompany = new GradientDrawable();
        drawableCompany.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawableCompany.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(drawableCompany);
        // The logo field may hold either a LinkedTreeMap JSON node or a plain value. For the node
        // form, the default company image is shown when there is no "url" entry.
        if (data.getCompany().getLogo() instanceof LinkedTreeMap) {
            // The map's "url" value is passed to Glide as is, whatever its type.
            LinkedTreeMap jsonMap = (LinkedTreeMap) data.getCompany().getLogo();
            boolean hasUrl = jsonMap.containsKey("url");
            if (hasUrl) {
                RequestManager requestManager = Glide.with(getContext());
                Object url = jsonMap.get("url");
                requestManager.load(url).placeholder(R.drawable.avatat_default_company)
                        .into(binding.ivCompany);
            } else {
                // Clearing first stops an earlier Glide request for this recycled view from later
                // replacing the default image.
                Glide.with(getContext()).clear(binding.ivCompany);
                binding.ivCompany.setImageResource(R.drawable.avatat_default_company);
            }
        } else {
            // Any logo value that is not a map goes straight to Glide, with the default company
            // image as placeholder.
            Glide.with(getContext()).load(data.getCompany().getLogo()).placeholder(R.drawable.avatat_default_company)
                    .into(binding.ivCompany);
        }

        binding.tvCompany.setText(data.getCompany_name());

        // Both badges are restyled on every bind, before their visibility is decided below.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);

        // The service flag takes priority: when is_service is 1 only tvService shows and the VIP
        // badge stays hidden even for a VIP company; otherwise the VIP badge follows isIs_vip.
        if (data.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }

        // The raw labels string is mapped through SystemConst.getLabel only when non-empty, and
        // the emptiness test is repeated on the result, so an empty mapping also hides the view.
        String label = data.getCompany().getLabels();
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
        LogUtils.d(new StringBuilder("convert: ").append(binding.tvLabel.getText().toString()).toString());
        // The maximum width is derived from the three badges' current widths, so this must run
        // after their text and visibility are set above.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binding.tvService.getWidth(), binding.tvAuth.getWidth(), binding.tvLabel.getWidth()));


    }

    /**
     * Gives a TextView 4dp horizontal and 2dp vertical padding plus a new 2dp-rounded background
     * with a 1dp border whose colour is also used for the text: type 1 uses color_0078FF, type 2
     * color_DBA849, type 3 color_12ADA9. Any other type sets only the padding and leaves the
     * background and text colour unchanged.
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
        // Inflated with attachToRoot false, because the RecyclerView attaches item views itself.
        return ItemPosition3Binding.inflate(layoutInflater, viewGroup, false);
    }
}
