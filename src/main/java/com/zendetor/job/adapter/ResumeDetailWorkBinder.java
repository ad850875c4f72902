/*
 * Binds one work entry of the resume detail into ItemResumeWorkBinding: company on top, job title
 * and employment period in the middle, and the work description below.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeDetailWorkBinder extends QuickViewBindingItemBinder<ResumeBean.Works, ItemResumeWorkBinding> {

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Works data) {

        //更多
        binderVBHolder.getViewBinding().ivWorkMore.setVisibility(View.GONE);

        binderVBHolder.getViewBinding().tvWorkCompany.setText(data.getCompany());
        String start = FormatDateUtils.getYearMonthDayTime(data.getJoin_at());
        String end = data.getLeave_at();
        // A missing leave date means the job is current, and it renders as 至今.
        if (TextUtils.isEmpty(end)) end = "至今";
        else end = FormatDateUtils.getYearMonthDayTime(end);
        // Job and period are joined by a middle dot; for example, job 产品经理 with no leave date
        // gives "产品经理·<start>~至今".
        binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getJob() + "·" + start + "~" + end);
        binderVBHolder.getViewBinding().tvWorkContent.setText(data.getContent());
    }

}
