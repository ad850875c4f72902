/*
 * Binds one education entry of the resume detail screen into the shared ItemResumeWorkBinding
 * card: school on the top line, degree and major in the middle line, and the study period on the
 * bottom line, with the card's more icon hidden.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeDetailEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeWorkBinding> {

    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> binderVBHolder, ResumeBean.Educations data) {

        binderVBHolder.getViewBinding().ivWorkMore.setVisibility(View.GONE);

        binderVBHolder.getViewBinding().tvWorkCompany.setText(data.getSchool());
        // Text colors are set explicitly here; the project, train and work detail binders on the
        // same layout leave them at the layout defaults.
        binderVBHolder.getViewBinding().tvWorkPosition.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        // An empty degree blanks the line even when a major exists. Otherwise degree and major are
        // joined by a middle dot, e.g. 本科·计算机, or the degree shows alone when the major is empty.
        if (TextUtils.isEmpty(data.getEducation_value())) {
            binderVBHolder.getViewBinding().tvWorkPosition.setText("");
        } else if (TextUtils.isEmpty(data.getMajor())) {
            binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getEducation_value());
        } else {
            binderVBHolder.getViewBinding().tvWorkPosition.setText(data.getEducation_value() + "·" + data.getMajor());
        }
        binderVBHolder.getViewBinding().tvWorkContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        String start = FormatDateUtils.getYearMonthDayTime(data.getJoin_at());
        String end = data.getLeave_at();
        // An empty leave date means the study is ongoing, so the period reads "<start>~至今".
        if (TextUtils.isEmpty(end)) end = "至今";
        else end = FormatDateUtils.getYearMonthDayTime(end);
        binderVBHolder.getViewBinding().tvWorkContent.setText(start + "~" + end);
    }
}
