/*
 * Applies a loaded label list to the screen. When there are items, it rebuilds the activity's
 * label list and selects the labels the resume already has. When there are none, it hides the list
 * and shows the empty-state text and icon, attaching click listeners to both.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkEmptyIconClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkEmptyTextClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkLabelItemsCallback;

public class ResumeLabelRemarkActivityClosure2 extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding>.OnCallback<ResumeLabelBean> {
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkActivityClosure2(ResumeLabelRemarkActivity resumeLabelRemarkActivity) {
        resumeLabelRemarkActivity.super();
        activity = resumeLabelRemarkActivity;
    }

    @Override
    public void onSuccess(ResumeLabelBean resumeLabelBean) {
        // getItems must be non-null; an empty list takes the empty-state branch.
        if (resumeLabelBean.getItems().size() > 0) {
            activity.binding.lvLabel.setVisibility(View.VISIBLE);
            activity.binding.tvResumeLabelRemarkEmpty1.setVisibility(View.GONE);
            activity.binding.tvResumeLabelRemarkEmpty2.setVisibility(View.GONE);
            activity.binding.ivResumeLabelRemarkEmpty.setVisibility(View.GONE);

            // Cleared first because the list is reloaded after onActivityResult; without this, the
            // labels would repeat.
            activity.mItems.clear();
            for (ResumeLabelBean.Items item : resumeLabelBean.getItems()) {
                // Ids become string codes in the same String.valueOf form that getPositions
                // compares against.
                activity.mItems.add(new CodeValueBean(String.valueOf(item.getId()), item.getName()));
            }

            activity.binding.lvLabel.setLabels(activity.mItems, new ResumeLabelRemarkLabelItemsCallback(this));
            // The selection is cleared and rebuilt from the resume's saved labels, so unsaved
            // picks are dropped whenever the list reloads.
            activity.binding.lvLabel.clearAllSelect();
            activity.binding.lvLabel.setSelects(activity.getPositions());
        } else {
            activity.binding.lvLabel.setVisibility(View.GONE);
            activity.binding.tvResumeLabelRemarkEmpty1.setVisibility(View.VISIBLE);
            activity.binding.tvResumeLabelRemarkEmpty2.setVisibility(View.VISIBLE);

            MyThemeUtils.setTextViewColor(activity.binding.tvResumeLabelRemarkEmpty2);
            activity.binding.ivResumeLabelRemarkEmpty.setVisibility(View.VISIBLE);

            activity.binding.tvResumeLabelRemarkEmpty2.setOnClickListener(new ResumeLabelRemarkEmptyTextClickListener(this));
            activity.binding.ivResumeLabelRemarkEmpty.setOnClickListener(new ResumeLabelRemarkEmptyIconClickListener(this));
        }
    }
}
