/*
 * Binds an education entry into the same row layout used for work entries. The school goes in the
 * company slot, the education and major in the position slot, and the study period in the content
 * slot.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeWorkBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Educations data) {
        holder.getViewBinding().tvWorkCompany.setText(data.getSchool());
        holder.getViewBinding().tvWorkPosition.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        // Without a major only the education value shows; otherwise the value and major are joined
        // with a dot, as education·major.
        if (TextUtils.isEmpty(data.getMajor())) {
            holder.getViewBinding().tvWorkPosition.setText(data.getEducation_value());
        } else {
            holder.getViewBinding().tvWorkPosition.setText(data.getEducation_value() + "·" + data.getMajor());
        }
        holder.getViewBinding().tvWorkContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        String startTime = FormatDateUtils.getYearMonthTime(data.getJoin_at());
        String leave_at = data.getLeave_at();

        // An empty leave date means still studying, so the row reads start~至今.
        String endTime = TextUtils.isEmpty(leave_at) ? "至今" : FormatDateUtils.getYearMonthTime(leave_at);
        holder.getViewBinding().tvWorkContent.setText(startTime + "~" + endTime);
    }

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

}
