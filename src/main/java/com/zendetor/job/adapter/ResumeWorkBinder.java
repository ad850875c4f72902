/*
 * Shows one work-experience entry: the company on the first line, then the job title with the
 * employment period, then the job content. Both dates go through FormatDateUtils, and an empty
 * leave date counts as current employment.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeWorkBinder extends QuickViewBindingItemBinder<ResumeBean.Works, ItemResumeWorkBinding> {
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Works works) {
        binderVBHolder.getViewBinding().tvWorkCompany.setText(works.getCompany());
        String startTime = FormatDateUtils.getYearMonthDayTime(works.getJoin_at());
        String endTime = works.getLeave_at();
        if (TextUtils.isEmpty(endTime)) {
            endTime = "至今";
        } else {
            endTime = FormatDateUtils.getYearMonthDayTime(endTime);
        }
        // Example: job "Engineer" with a start formatted as S and no leave date gives
        // "Engineer·S~至今"; the middle dot separates the job from the period, and "~" joins the two
        // ends.
        binderVBHolder.getViewBinding().tvWorkPosition.setText(works.getJob() + "·" + startTime + "~" + endTime);
        binderVBHolder.getViewBinding().tvWorkContent.setText(works.getContent());
    }
}
