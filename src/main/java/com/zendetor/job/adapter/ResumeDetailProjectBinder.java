/*
 * Binds one project entry of the resume detail into the shared ItemResumeWorkBinding card: project
 * name on top, the period in the middle line and the content text below.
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

public class ResumeDetailProjectBinder extends QuickViewBindingItemBinder<ResumeBean.Projects, ItemResumeWorkBinding> {

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Projects data) {

        // The more icon is hidden on every bind; this binder attaches no action to it.
        binderVBHolder.getViewBinding().ivWorkMore.setVisibility(View.GONE);

        binderVBHolder.getViewBinding().tvWorkCompany.setText(data.getName());
        String start = FormatDateUtils.getYearMonthDayTime(data.getJoin_at());
        String end = data.getLeave_at();
        // An empty leave date is shown as 至今, so the period reads "<start>~至今"; any other value is
        // reformatted like the start date.
        if (TextUtils.isEmpty(end)) end = "至今";
        else end = FormatDateUtils.getYearMonthDayTime(end);
        // Unlike the education binders, the period goes in the middle line here and the
        // description takes the bottom line.
        binderVBHolder.getViewBinding().tvWorkPosition.setText(start + "~" + end);
        binderVBHolder.getViewBinding().tvWorkContent.setText(data.getContent());
    }
}
