/*
 * Click listener for the resume count. Instead of opening a screen, it shows a popup that points
 * the job seeker at the recruiting entry in the top-right corner.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import com.lxj.xpopup.XPopup;

/**
 * The resume count of the home statistics: resumes are for companies, so it tells the job seeker
 * where the company side is.
 */
public final class ResumeStatsClick implements View.OnClickListener {
    public final HomeStatsBinder binder;

    public ResumeStatsClick(HomeStatsBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // The empty cancel text and the final true hide the cancel button, and the null listeners
        // mean confirming only closes the popup.
        new XPopup.Builder(view.getContext())
                .asConfirm("温馨提示", "请点击页面右上角【我要招人】", "", "我知道了", null, null, true)
                .show();
    }
}
