/*
 * Binds one job item (JobBean.Items) into an ItemPositionBinding row for a binder-based list
 * adapter. The adapter calls onCreateViewBinding to inflate a row, then calls convert each time
 * that row is shown or reused. convert fills in the title, salary, distance, update time, a label
 * row of region, trading area, experience and education, and the company name with its badges.
 * Each optional view is set to VISIBLE or GONE on every pass, so a reused row never shows stale
 * state. The company name's maximum width is computed last, from whichever badges ended up
 * visible.
 */
package com.zendetor.job.ui.person.job.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import app.job.list.label.JobLabelStyler;

public class JobBinder extends QuickViewBindingItemBinder<JobBean.Items, ItemPositionBinding> {

    /**
     * Holds a color resource id rather than a color value. It is resolved through ContextCompat on
     * each bind, so every row bound by one instance gets the same background.
     */
    private int bgColor;

    public JobBinder(int color) {
        this.bgColor = color;
    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemPositionBinding> holder, JobBean.Items data) {
        ItemPositionBinding mBinding = holder.getViewBinding();

        mBinding.cslPosition.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        // The salary color changes only when minor_color is non-empty; otherwise the text color is
        // left untouched.
        if (!TextUtils.isEmpty(data.getMinor_color()))
            mBinding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));
        boolean showNew = data.isNewly();
        int work_type = data.getWork_type();
        boolean showPartTime = work_type == 2;// 兼职
        // The outer label container is hidden only when neither tag applies; otherwise each inner
        // tag is toggled on its own. For example, newly true with work_type 1 shows the new tag
        // and hides the part-time tag.
        if (!showNew && !showPartTime) {
            mBinding.label.cslLabel.setVisibility(View.GONE);
        } else {
            mBinding.label.cslLabel.setVisibility(View.VISIBLE);
            mBinding.label.labelNew.cslLabel.setVisibility(showNew ? View.VISIBLE : View.GONE);
            mBinding.label.labelPartTime.cslLabel.setVisibility(showPartTime ? View.VISIBLE : View.GONE);
        }
        mBinding.tvTitle.setText(data.getTitle());
        // A distance of -1 is treated as "no distance" and hides the text; any other value,
        // including 0, goes through formatDistance and is shown in grey.
        if (data.getDistance() != -1) {
            mBinding.tvRecommend.setVisibility(View.VISIBLE);
            mBinding.tvRecommend.setText(FormatDateUtils.formatDistance(data.getDistance()));
            mBinding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            mBinding.tvRecommend.setVisibility(View.GONE);
        }
        mBinding.tvSalary.setText(data.getSalary_display());
        mBinding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));

        // Up to four labels are collected in a fixed order: region name, trading area name,
        // experience, then education. Each is skipped when empty, and trading area is also skipped
        // when it is null. The same text is used as both code and value.
        List<Object> groupPositionDesc = new ArrayList<>();
        String desc = SystemConst.getResumeRegionName(data.getRegion());
        if (!TextUtils.isEmpty(desc)) {
            groupPositionDesc.add(new CodeValueBean(desc, desc));
        }
        if (data.getTrading_area() != null && !TextUtils.isEmpty(data.getTrading_area().getName())) {
            groupPositionDesc.add(new CodeValueBean(data.getTrading_area().getName(), data.getTrading_area().getName()));
        }
        String works = data.getWork_years_value();
        if (!TextUtils.isEmpty(works)) {
            // Only the exact value 不限 gets the 经验 prefix, so 不限 becomes 经验不限; every other value
            // passes through unchanged.
            if (works.equals("不限")) {
                works = "经验" + works;
            }
            groupPositionDesc.add(new CodeValueBean(works, works));
        }
        String edu = data.getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限")) {
                edu = "学历" + edu;
            }
            groupPositionDesc.add(new CodeValueBean(edu, edu));
        }

        // An empty list hides the label view instead of calling setLabels with nothing to draw.
        if (groupPositionDesc.size() == 0) {
            mBinding.lvInfo.setVisibility(View.GONE);
        } else {
            mBinding.lvInfo.setVisibility(View.VISIBLE);
            mBinding.lvInfo.setLabels(groupPositionDesc, new JobLabelStyler(this));
        }
        mBinding.tvCompany.setText(data.getCompany_name());
        // When is_service is 1, the service badge shows and the auth badge is forced hidden.
        // Otherwise the auth badge follows isIs_vip, so at most one of the two is visible.
        if (data.getCompany().getIs_service() == 1) {
            mBinding.service.cslService.setVisibility(View.VISIBLE);
            mBinding.auth.cslAuth.setVisibility(View.GONE);
        } else {
            mBinding.service.cslService.setVisibility(View.GONE);
            mBinding.auth.cslAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // The raw labels value is mapped through SystemConst.getLabel only when it is non-empty.
        // The result is checked again, so an empty mapping also hides the company label box.
        String labels = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            labels = SystemConst.getLabel(labels);
        }
        if (TextUtils.isEmpty(labels)) {
            mBinding.company.cslCompany.setVisibility(View.GONE);
        } else {
            mBinding.company.tvLabel.setText(labels);
            mBinding.company.cslCompany.setVisibility(View.VISIBLE);
        }
        // This call must stay after every badge visibility is set, because it reads them back. The
        // last argument is the label text length times 58, so a 4-character label passes 232. The
        // result becomes the company name's max width.
        int maxWidth = CompanyWidthUtils.getMaxWidth(getContext(),
                mBinding.service.cslService.getVisibility() == View.VISIBLE,
                mBinding.auth.cslAuth.getVisibility() == View.VISIBLE,
                mBinding.company.cslCompany.getVisibility() == View.VISIBLE,
                mBinding.company.tvLabel.getText().length() * 58);
        mBinding.tvCompany.setMaxWidth(maxWidth);
    }

    /**
     * Inflates with attachToParent false, because the RecyclerView attaches each row itself.
     */
    @NotNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }
}
