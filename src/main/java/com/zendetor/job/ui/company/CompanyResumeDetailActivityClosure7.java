/*
 * Callback for a resume-labels request: when the labels arrive, it opens a draggable popup that
 * combines the resume's name and current label value with the fetched label items.
 */
package com.zendetor.job.ui.company;

import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.widget.popup.ResumeLabelsPopup;

class CompanyResumeDetailActivityClosure7 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeLabelBean> {
    final CompanyResumeDetailActivity activity;

    CompanyResumeDetailActivityClosure7(CompanyResumeDetailActivity activity) {
        // activity.super() binds this inner OnCallback to the activity as its enclosing instance,
        // which BaseActivity's inner callback type requires.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeLabelBean data) {
        // Storing the popup in mPopupView lets the save callback dismiss it later.
        activity.mPopupView = new XPopup.Builder(activity.getContext())
                .enableDrag(true)
                .isViewMode(true)
                .asCustom(new ResumeLabelsPopup(activity.getContext(), activity.mResumeBean.getName(), activity.mResumeBean.getLabelValue(), data.getItems()))
                .show();
    }
}
