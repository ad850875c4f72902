/*
 * Binds one urgent-hiring job item into a position row. It sets the background, title, salary, new
 * and part-time badges, the recommend tag, the update time, a row of info labels and the company
 * badges. The last step passes the company name through CompanyWidthUtils. That call reads the
 * visibility of the three company badges, so every badge must be shown or hidden before it runs.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;

/**
 * @description: 急聘
 */

public class JobImmediateBinder extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPositionBinding> {
    /**
     * This is a color resource id, not a color value: convert resolves it through
     * ContextCompat.getColor on every bind.
     */
    private int bgColor;

    public JobImmediateBinder(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater,
                                                   ViewGroup parent, int viewType) {
        return ItemPositionBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> holder, final ImmediateJobBean.Items data) {
        ItemPositionBinding binding = holder.getViewBinding();
        //item背景色
        binding.cslPosition.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        // The salary text color is overridden only when minor_color is non-empty.
        if (!TextUtils.isEmpty(data.getJobInfo().getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getJobInfo().getMinor_color()));
        }
        boolean isNew = data.getJobInfo().isNewly();
        //工作类型，2=兼职
        boolean isPartTime = data.getJobInfo().getWork_type() == 2;
        // The outer label container is shown only when at least one of the two badges applies, and
        // each badge is then toggled on its own. For example, a new full-time job shows the
        // container with only the new badge.
        if (isNew || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(data.getJobInfo().getTitle());

        //急聘
        {
            // The recommend tag is always visible here. isSuper only picks its text, "推广" or "急聘",
            // and the color resource that goes with it.
            binding.tvRecommend.setVisibility(View.VISIBLE);
            if (data.isSuper()) {
                //超级推荐
                binding.tvRecommend.setText("推广");

                binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_FD5C60));
            } else {
                //急聘
                binding.tvRecommend.setText("急聘");

                binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
            }
        }
        //薪资
        binding.tvSalary.setText(data.getJobInfo().getSalary_display());

        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getJobInfo().getInfo_updated_at()));

        // Info labels are collected in a fixed order: region, trading area, experience, education.
        // An empty value is skipped, and each label uses the same string as both code and value.
        ArrayList<CodeValueBean> infoList = new ArrayList<>();
        // The region field is turned into a display name through SystemConst. An empty result adds
        // no label.
        String region = SystemConst.getResumeRegionName(data.getJobInfo().getRegion());
        if (!TextUtils.isEmpty(region)) {
            infoList.add(new CodeValueBean(region, region));
        }
        if (data.getJobInfo().getTrading_area() != null) {
            if (!TextUtils.isEmpty(data.getJobInfo().getTrading_area().getName())) {
                infoList.add(new CodeValueBean(data.getJobInfo().getTrading_area().getName(), data.getJobInfo().getTrading_area().getName()));
            }
        }

        String experience = data.getJobInfo().getWork_years_value();
        if (!TextUtils.isEmpty(experience)) {
            // A bare "不限" gets a prefix so the experience label reads "经验不限" and cannot be
            // confused with the education label, which becomes "学历不限" in the same way.
            if (experience.equals("不限")) {
                experience = "经验" + experience;
            }
            infoList.add(new CodeValueBean(experience, experience));
        }

        String education = data.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(education)) {
            if (education.equals("不限")) {
                education = "学历" + education;
            }
            infoList.add(new CodeValueBean(education, education));
        }

        // With no labels collected, the label view is hidden rather than left empty.
        if (infoList.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            binding.lvInfo.setLabels(infoList, (label, position, item) -> item.getValue());
        }

        binding.tvCompany.setText(data.getJobInfo().getCompany_name());

        // When is_service is 1, the service badge shows and the auth badge is forced off.
        // Otherwise the auth badge follows is_vip, so at most one of the two is visible.
        if (data.getJobInfo().getCompany().getIs_service() == 1) {
            binding.service.cslService.setVisibility(View.VISIBLE);
            binding.auth.cslAuth.setVisibility(View.GONE);
        } else {
            binding.service.cslService.setVisibility(View.GONE);
            //是否是vip的
            if (data.getJobInfo().getCompany().isIs_vip()) {
                binding.auth.cslAuth.setVisibility(View.VISIBLE);
            } else {
                binding.auth.cslAuth.setVisibility(View.GONE);
            }
        }

        // The raw label string is mapped through SystemConst.getLabel. The company label badge is
        // hidden if either the raw or the mapped value is empty.
        String uselabel = data.getJobInfo().getCompany().getLabels();
        //取对应的标签
        if (!TextUtils.isEmpty(uselabel)) {
            uselabel = SystemConst.getLabel(uselabel);
        }

        if (TextUtils.isEmpty(uselabel)) {
            binding.company.cslCompany.setVisibility(View.GONE);
        } else {
            binding.company.tvLabel.setText(uselabel);
            binding.company.cslCompany.setVisibility(View.VISIBLE);
        }

        LogUtils.d("convert: " + binding.company.getRoot().getWidth());
        // This reads back the name set earlier from tvCompany along with the three badge
        // visibilities just decided, and replaces the shown name with the returned text.
        binding.tvCompany.setText(CompanyWidthUtils.showCompanyNameByTags(getContext(),
                binding.service.cslService.getVisibility() == View.VISIBLE,
                binding.auth.cslAuth.getVisibility() == View.VISIBLE,
                binding.company.cslCompany.getVisibility() == View.VISIBLE,
                binding.tvCompany.getText().toString()));
    }
}
