/*
 * Shows one project-experience entry by reusing the work-experience item layout: the company field
 * holds the project name, the position field holds the date range, and the content field holds the
 * project text.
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

public class ResumeProjectBinder extends QuickViewBindingItemBinder<ResumeBean.Projects, ItemResumeWorkBinding> {
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Projects projects) {
        binderVBHolder.getViewBinding().tvWorkCompany.setText(projects.getName());
        String startTime = FormatDateUtils.getYearMonthDayTime(projects.getJoin_at());
        String endTime = projects.getLeave_at();
        // TextUtils.isEmpty treats null and "" alike, and either case means the project is
        // ongoing, so the end shows the literal "至今" ("to date") instead of a date; e.g. a start
        // formatted as S with no leave date gives "S~至今".
        if (TextUtils.isEmpty(endTime)) {
            endTime = "至今";
        } else {
            endTime = FormatDateUtils.getYearMonthDayTime(endTime);
        }
        binderVBHolder.getViewBinding().tvWorkPosition.setText(startTime + "~" + endTime);
        binderVBHolder.getViewBinding().tvWorkContent.setText(projects.getContent());
    }
}
