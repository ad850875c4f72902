/*
 * Binds an ImmediateJobBean.Items, whose job fields sit behind getJobInfo, into the same
 * ItemPosition2Binding row that JobBinder2 fills, so both binders produce identical rows from
 * different data types. It follows JobBinder2's sequence with a few differences. tvTime always
 * shows the update time, and the welfare labels are led by one label chosen from isSuper. The logo
 * is read through getUrl, and when the logo is null Glide is cleared and the default image is set.
 * Badges are styled by setLabelStyle, and the company name is rewritten by CompanyWidthUtils once
 * badge visibilities are final.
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
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.job.list.label.JobBinder2TopLabelStyler;

public class JobBinder2Top extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPosition2Binding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemPosition2Binding> holder, ImmediateJobBean.Items data) {
        ItemPosition2Binding mBinding = holder.getViewBinding();

        // getJobInfo, and later its getCompany, are dereferenced without null checks, so both must
        // be non-null for convert to finish.
        if (!TextUtils.isEmpty(data.getJobInfo().getMinor_color()))
            mBinding.tvSalary.setTextColor(MyUtils.parseColor(data.getJobInfo().getMinor_color()));
        boolean showNew = data.getJobInfo().isNewly();
        int work_type = data.getJobInfo().getWork_type();
        boolean showPartTime = work_type == 2;// 兼职
        // The container is hidden only when the job is neither newly posted nor of work_type 2;
        // otherwise each tag is toggled on its own.
        if (!showNew && !showPartTime) {
            mBinding.label.cslLabel.setVisibility(View.GONE);
        } else {
            mBinding.label.cslLabel.setVisibility(View.VISIBLE);
            mBinding.label.labelNew.cslLabel.setVisibility(showNew ? View.VISIBLE : View.GONE);
            mBinding.label.labelPartTime.cslLabel.setVisibility(showPartTime ? View.VISIBLE : View.GONE);
        }
        mBinding.tvTitle.setText(data.getJobInfo().getTitle());
        mBinding.tvSalary.setText(data.getJobInfo().getSalary_display());
        // The info builder receives the whole wrapper here, not getJobInfo, while the extras
        // appended below come from the job info.
        String info = HandleStringUtils.getHandlerString(data);
        String works = data.getJobInfo().getWork_years_value();
        // Only the exact value 不限 gains the 经验 prefix before being appended after "·".
        if (!TextUtils.isEmpty(works)) {
            if (works.equals("不限")) {
                works = "经验" + works;
            }
            info = info + "·" + works;
        }
        String edu = data.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            // Education follows the same rule, becoming 学历不限 when it equals 不限.
            info = info + "·" + (edu.equals("不限") ? "学历" + edu : edu);
        }
        mBinding.tvInfo.setText(info);
        // There is no distance branch here; the slot always shows the relative update time of the
        // job info.
        mBinding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getJobInfo().getInfo_updated_at()));

        List<Object> groupWelfareData = new ArrayList<>();
        // The first label depends on isSuper: code "-1" with text 推广 when it is true, and code
        // "-2" with text 急聘 otherwise. Welfare entries follow in map iteration order, each with
        // its key as code and its value as text.
        if (data.isSuper()) {
            groupWelfareData.add(new CodeValueBean("-1", "推广"));
        } else {
            groupWelfareData.add(new CodeValueBean("-2", "急聘"));
        }
        if (data.getJobInfo().getWelfare_value() != null) {
            for (Map.Entry<String, String> entry : data.getJobInfo().getWelfare_value().entrySet()) {
                groupWelfareData.add(new CodeValueBean(entry.getKey(), entry.getValue()));
            }
        }
        if (groupWelfareData.size() == 0) {
            mBinding.lvWelfare.setVisibility(View.GONE);
        } else {
            mBinding.lvWelfare.setVisibility(View.VISIBLE);
            // The list goes to JobBinder2TopLabelStyler, which is given this binder, instead of
            // the styler JobBinder2 uses.
            mBinding.lvWelfare.setLabels(groupWelfareData, new JobBinder2TopLabelStyler(this));
        }

        // The logo frame is rebuilt on each bind: 2dp corners and a 1dp color_E5E5E5 stroke,
        // converted from dp to pixels.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dp2px(getContext(), 2f));
        background.setStroke(DensityUtil.dp2px(getContext(), 1f), getContext().getResources().getColor(R.color.color_E5E5E5));
        // Here the logo is an object, and Glide loads its getUrl value instead of the logo itself.
        mBinding.ivCompany.setBackground(background);
        // When the logo is null any pending load is cleared and the placeholder is shown, so a
        // recycled view does not keep the previous row's image.
        if (data.getJobInfo().getCompany().getLogo() != null)
            Glide.with(getContext())
                    .load(data.getJobInfo().getCompany().getLogo().getUrl())
                    .placeholder(R.drawable.avatat_default_company)
                    .into(mBinding.ivCompany);
        else {
            Glide.with(getContext()).clear(mBinding.ivCompany);
            mBinding.ivCompany.setImageResource(R.drawable.avatat_default_company);
        }
        mBinding.tvCompany.setText(data.getJobInfo().getCompany_name());
        // Schemes 1 and 2 are reapplied on every bind before visibility is set, so a reused row
        // keeps consistent badge styling.
        setLabelStyle(mBinding.tvService, 1);
        setLabelStyle(mBinding.tvAuth, 2);
        // is_service comes from the job info. A value of 1 shows only the service badge; otherwise
        // the auth badge follows the company's isIs_vip.
        if (data.getJobInfo().getIs_service() == 1) {
            mBinding.tvService.setVisibility(View.VISIBLE);
            mBinding.tvAuth.setVisibility(View.GONE);
        } else {
            mBinding.tvService.setVisibility(View.GONE);
            mBinding.tvAuth.setVisibility(data.getJobInfo().getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // Labels are mapped through SystemConst.getLabel only when non-empty, and the mapped
        // result decides visibility. Scheme 3 is applied only when the label is shown.
        String labels = data.getJobInfo().getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }
        if (TextUtils.isEmpty(labels)) {
            mBinding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(mBinding.tvLabel, 3);
            mBinding.tvLabel.setText(labels);
            mBinding.tvLabel.setVisibility(View.VISIBLE);
        }

        //根据显示的标签调整公司名称
        LogUtils.d("convert: " + mBinding.tvLabel.getWidth());
        // This runs after all three badge visibilities are final, because it reads them back. Its
        // string result then replaces the name set earlier from getCompany_name.
        String maxWidth = CompanyWidthUtils.showCompanyNameByTags(getContext(),
                mBinding.tvService.getVisibility() == View.VISIBLE,
                mBinding.tvAuth.getVisibility() == View.VISIBLE,
                mBinding.tvLabel.getVisibility() == View.VISIBLE,
                mBinding.tvCompany.getText().toString());
        mBinding.tvCompany.setText(maxWidth);
    }

    /**
     * Same behavior as JobBinder2.setLabelStyle: 4dp by 2dp padding, 2dp corners, and a 1dp stroke
     * matching the text color for types 1 to 3. Any other type changes only the padding.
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
     * Inflates detached from the parent; the RecyclerView attaches the row itself.
     */
    @NotNull
    @Override
    public ItemPosition2Binding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemPosition2Binding.inflate(layoutInflater, viewGroup, false);
    }
}
