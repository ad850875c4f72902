/*
 * Binds a JobBean.Items into the ItemPosition2Binding layout, a denser row than JobBinder uses.
 * Experience and education are joined onto one info line, and the time slot shows either the
 * distance or the update time. Welfare map entries become labels, and the company logo is loaded
 * with Glide into a bordered frame. The badge text views are restyled in code through
 * setLabelStyle before their visibility is decided. Once the visibilities are settled, the company
 * name text itself is rewritten by CompanyWidthUtils instead of capping the view's width.
 */
package com.zendetor.job.ui.person.job.list;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.job.list.label.JobBinder2LabelStyler;

public class JobBinder2 extends QuickViewBindingItemBinder<JobBean.Items, ItemPosition2Binding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemPosition2Binding> holder, JobBean.Items data) {
        ItemPosition2Binding mBinding = holder.getViewBinding();

        // The salary color is overridden only for a non-empty minor_color; otherwise it is left as
        // it was.
        if (!TextUtils.isEmpty(data.getMinor_color()))
            mBinding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));
        boolean showNew = data.isNewly();
        int work_type = data.getWork_type();
        boolean showPartTime = work_type == 2;// 兼职
        // Same two-tag rule as JobBinder: the container is hidden only when the item is neither
        // newly posted nor of work_type 2.
        if (!showNew && !showPartTime) {
            mBinding.label.cslLabel.setVisibility(View.GONE);
        } else {
            mBinding.label.cslLabel.setVisibility(View.VISIBLE);
            mBinding.label.labelNew.cslLabel.setVisibility(showNew ? View.VISIBLE : View.GONE);
            mBinding.label.labelPartTime.cslLabel.setVisibility(showPartTime ? View.VISIBLE : View.GONE);
        }
        mBinding.tvTitle.setText(data.getTitle());
        mBinding.tvSalary.setText(data.getSalary_display());
        // The info line starts from the string HandleStringUtils builds, and each non-empty extra
        // is appended after a "·" separator. For example, base "A" with works 不限 and an empty edu
        // gives "A·经验不限".
        String info = HandleStringUtils.getHandlerString(data);
        String works = data.getWork_years_value();
        if (!TextUtils.isEmpty(works)) {
            if (works.equals("不限")) {
                works = "经验" + works;
            }
            info = info + "·" + works;
        }
        String edu = data.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            // Education gets the same treatment inline: the exact value 不限 is shown as 学历不限, and
            // an empty value adds nothing.
            info = info + "·" + (edu.equals("不限") ? "学历" + edu : edu);
        }
        mBinding.tvInfo.setText(info);
        // Distance and update time share tvTime. Any distance other than -1 wins; otherwise the
        // relative update time is shown.
        if (data.getDistance() != -1) {
            mBinding.tvTime.setText(FormatDateUtils.formatDistance(data.getDistance()));
        } else {
            mBinding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));
        }

        // Each welfare map entry becomes one label, with the key as code and the value as text, in
        // the map's iteration order. A null or empty map leaves the list empty, and lvWelfare is
        // then hidden.
        List<Object> groupWelfareData = new ArrayList<>();
        if (data.getWelfare_value() != null) {
            for (Map.Entry<String, String> entry : data.getWelfare_value().entrySet()) {
                groupWelfareData.add(new CodeValueBean(entry.getKey(), entry.getValue()));
            }
        }

        if (groupWelfareData.size() == 0) {
            mBinding.lvWelfare.setVisibility(View.GONE);
        } else {
            mBinding.lvWelfare.setVisibility(View.VISIBLE);
            mBinding.lvWelfare.setLabels(groupWelfareData, new JobBinder2LabelStyler(this));
        }

        // A new drawable is built on every bind: 2dp corners and a 1dp color_E5E5E5 stroke, with
        // dp2px converting to pixels for the screen density.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dp2px(getContext(), 2f));
        background.setStroke(DensityUtil.dp2px(getContext(), 1f), getContext().getResources().getColor(R.color.color_E5E5E5));
        mBinding.ivCompany.setBackground(background);
        // The placeholder shows until the load completes; the logo value is passed straight to
        // load.
        Glide.with(getContext())
                .load(data.getCompany().getLogo())
                .placeholder(R.drawable.avatat_default_company)
                .into(mBinding.ivCompany);
        mBinding.tvCompany.setText(data.getCompany_name());
        // Styles are applied on every bind, before visibility is decided, so a reused row always
        // carries scheme 1 on tvService and scheme 2 on tvAuth.
        setLabelStyle(mBinding.tvService, 1);
        setLabelStyle(mBinding.tvAuth, 2);
        // The service flag is read from the item here, not from its company as in JobBinder. An
        // is_service of 1 still hides the auth badge.
        if (data.getIs_service() == 1) {
            mBinding.tvService.setVisibility(View.VISIBLE);
            mBinding.tvAuth.setVisibility(View.GONE);
        } else {
            mBinding.tvService.setVisibility(View.GONE);
            mBinding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        String labels = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }
        // The label is styled with scheme 3 only on the branch that shows it; the mapped text is
        // re-checked, so an empty mapping hides it.
        if (TextUtils.isEmpty(labels)) {
            mBinding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(mBinding.tvLabel, 3);
            mBinding.tvLabel.setText(labels);
            mBinding.tvLabel.setVisibility(View.VISIBLE);
        }
        //根据显示的标签调整公司名称
        String maxWidth = CompanyWidthUtils.showCompanyNameByTags(getContext(),
                mBinding.tvService.getVisibility() == View.VISIBLE,
                mBinding.tvAuth.getVisibility() == View.VISIBLE,
                mBinding.tvLabel.getVisibility() == View.VISIBLE,
                mBinding.tvCompany.getText().toString());
        // The returned string replaces the name set just above. Both this and the visibility
        // checks depend on running after the name and badges are set.
        mBinding.tvCompany.setText(maxWidth);
    }

    /**
     * Sets 4dp horizontal and 2dp vertical padding, plus a 2dp-rounded background with a 1dp
     * stroke in the same color as the text. Type 1 uses color_0078FF, 2 uses color_DBA849 and 3
     * uses color_12ADA9. Any other type sets only the padding and leaves the background and text
     * color as they were.
     */
    public void setLabelStyle(TextView mTextView, int type) {
        mTextView.setPadding(DensityUtil.dp2px(getContext(), 4f), DensityUtil.dp2px(getContext(), 2f),
                DensityUtil.dp2px(getContext(), 4f), DensityUtil.dp2px(getContext(), 2f));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dp2px(getContext(), 2f));
        switch (type) {
            case 1:
                background.setStroke(DensityUtil.dp2px(getContext(), 1f), getContext().getResources().getColor(R.color.color_0078FF));
                mTextView.setBackground(background);
                mTextView.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2:
                background.setStroke(DensityUtil.dp2px(getContext(), 1f), getContext().getResources().getColor(R.color.color_DBA849));
                mTextView.setBackground(background);
                mTextView.setTextColor(getContext().getResources().getColor(R.color.color_DBA849));
                break;
            case 3:
                background.setStroke(DensityUtil.dp2px(getContext(), 1f), getContext().getResources().getColor(R.color.color_12ADA9));
                mTextView.setBackground(background);
                mTextView.setTextColor(getContext().getResources().getColor(R.color.color_12ADA9));
                break;
        }

    }

    /**
     * Inflates without attaching; the RecyclerView adds the row to its parent.
     */
    @NotNull
    @Override
    public ItemPosition2Binding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemPosition2Binding.inflate(layoutInflater, viewGroup, false);
    }
}
