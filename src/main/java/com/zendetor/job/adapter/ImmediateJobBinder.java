/*
 * Binds one ImmediateJobBean.Items entry into the shared position row layout. The list framework
 * calls onCreateViewBinding once per new row and convert for each item shown in it. convert reads
 * everything from the item's nested job info and sets every text and visibility it uses, because
 * rows are reused and must not keep an earlier item's state. The company-name width cap comes
 * last, because it reads the visibility of the service, auth and company-label views that the
 * earlier steps set.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 急聘岗位 ImmediateJobBinder
 */
public class ImmediateJobBinder extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPositionBinding> {
    @Override
    public ItemPositionBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToParent is false because the list
        // adds the row itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionBinding> binderVBHolder, ImmediateJobBean.Items items) {
        // A work_type of exactly 2 drives the part-time tag, and any other value hides it.
        boolean isNewJob = items.getJobInfo().isNewly();
        boolean isJZ = items.getJobInfo().getWork_type() == 2;
        // The outer tag container shows if either flag is set, and each child tag is toggled on
        // its own. For example, newly=false with work_type=2 shows the container holding only the
        // part-time tag.
        if (isNewJob || isJZ) {
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);

            //是否最新
            binderVBHolder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNewJob ? View.VISIBLE : View.GONE);
            //兼职
            binderVBHolder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isJZ ? View.VISIBLE : View.GONE);

        } else {
            // Hiding the container hides both child tags, whatever state a reused row left them
            // in.
            binderVBHolder.getViewBinding().label.cslLabel.setVisibility(View.GONE);

        }
        binderVBHolder.getViewBinding().tvTitle.setText(items.getJobInfo().getTitle());

        // The badge is made visible for every item here, and both branches below set its text and
        // colour. A reused row therefore always shows the right one.
        binderVBHolder.getViewBinding().tvRecommend.setVisibility(View.VISIBLE);
        // isSuper picks "推广" in color_FD5C60; otherwise the badge reads "急聘" in color_BBBBBB.
        if (items.isSuper()) {
            binderVBHolder.getViewBinding().tvRecommend.setText("推广");
            binderVBHolder.getViewBinding().tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_FD5C60));
        } else {
            binderVBHolder.getViewBinding().tvRecommend.setText("急聘");
            binderVBHolder.getViewBinding().tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }

        binderVBHolder.getViewBinding().tvSalary.setText(items.getJobInfo().getSalary_display());
        // The raw info_updated_at value is turned into relative-time text by FormatDateUtils.
        binderVBHolder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(items.getJobInfo().getInfo_updated_at()));
        binderVBHolder.getViewBinding().region.tvLabel.setText(SystemConst.getResumeRegionName(items.getJobInfo().getRegion()));


        // A null or empty value hides the chip. The exact value "不限" gets the prefix "经验", so the
        // chip reads "经验不限", and any other value is shown unchanged.
        String work_years_value = items.getJobInfo().getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().workYear.tvLabel.setText(work_years_value.equals("不限") ? "经验" + work_years_value : work_years_value);
        } else {
            binderVBHolder.getViewBinding().workYear.cslLabel.setVisibility(View.GONE);
        }

        // The same rule as work years, with the prefix "学历" for the value "不限".
        String edu_value = items.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().edu.tvLabel.setText(edu_value.equals("不限") ? "学历" + edu_value : edu_value);
        } else {
            binderVBHolder.getViewBinding().edu.cslLabel.setVisibility(View.GONE);
        }

        binderVBHolder.getViewBinding().tvCompany.setText(items.getJobInfo().getCompany_name());
        // Service jobs show the service badge and always hide the auth badge. Other jobs show auth
        // only for a VIP company, so at most one of the two badges is ever visible.
        if (items.getJobInfo().isService()) {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().service.cslService.setVisibility(View.GONE);
            if (items.getJobInfo().getCompany().isIs_vip())
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
            else
                binderVBHolder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        }
        // The raw labels are passed through SystemConst.getLabel only when they are non-empty.
        String labels = items.getJobInfo().getCompany().getLabels();
        if(!TextUtils.isEmpty(labels)){
            labels = SystemConst.getLabel(labels);
        }

        // This is checked again after the conversion, so an empty result from getLabel also hides
        // the company-label chip.
        if (TextUtils.isEmpty(labels)) {
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().company.tvLabel.setText(labels);
            binderVBHolder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        // Logs the width that is passed to the width calculation below.
        Log.d("TAG", "convert: "+binderVBHolder.getViewBinding().company.getRoot().getWidth());
        // getWidth returns the width from the last layout pass, so a fresh row reports 0 and a
        // reused row reports its previous content. The three flags are read back from the views
        // just set, so this call has to stay after every visibility change above.
        binderVBHolder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), binderVBHolder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                binderVBHolder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE, binderVBHolder.getViewBinding().company.getRoot().getWidth()));

    }


}
