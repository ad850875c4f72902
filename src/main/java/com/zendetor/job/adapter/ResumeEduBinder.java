/*
 * Binds one education entry of the resume editing list to ItemResumeWorkBinding: school, degree
 * with major, and study period. It matches the detail-screen education binder, except that it
 * leaves the more icon as the layout has it and does not blank the line when the degree is empty.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 简历教育经历的adapter
 */
public class ResumeEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeWorkBinding> {

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Educations data) {

        binderVBHolder.getViewBinding().tvWorkCompany.setText(data.getSchool());
        // The middle line is recolored on each bind, so the gray tone holds regardless of the
        // layout default.
        binderVBHolder.getViewBinding().tvWorkPosition.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        // With no major, only the degree is shown; otherwise the line is "degree·major", e.g.
        // 硕士·金融. An empty degree is not special-cased, so a major-only entry reads "·major".
        if (TextUtils.isEmpty(data.getMajor())) {
            binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getEducation_value());
        } else {
            binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getEducation_value() + "·" + data.getMajor());
        }
        binderVBHolder.getViewBinding().tvWorkContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        String start = FormatDateUtils.getYearMonthDayTime(data.getJoin_at());
        String end = data.getLeave_at();
        // An empty leave date renders as 至今, giving "<start>~至今"; otherwise the end date is
        // formatted like the start.
        if (TextUtils.isEmpty(end)) end = "至今";
        else end = FormatDateUtils.getYearMonthDayTime(end);
        binderVBHolder.getViewBinding().tvWorkContent.setText(start + "~" + end);
    }
}
