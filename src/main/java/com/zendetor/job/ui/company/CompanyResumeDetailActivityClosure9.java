/*
 * Callback for a step run before fetching the resume's contact details. On success it requests the
 * contact for mId. On failure code 800100 it shows a dialog with the server message, and the
 * dialog's action requests the contact anyway. Any other failure falls back to the base handling.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

class CompanyResumeDetailActivityClosure9 extends BaseActivity.OnCallback {
    final CompanyResumeDetailActivity activity;

    CompanyResumeDetailActivityClosure9(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.mViewModel.getResumeContact(activity.mId);
    }

    @Override
    public void onFailure(String code, String msg) {
        if(code.equals("800100")){
            DialogUtils.INSTANCE.showMessage(activity.getContext(),
                    "提示",
                    msg,
                    ()->activity.mViewModel.getResumeContact(activity.mId)
            );
        }else{
            super.onFailure(code, msg);
        }
    }
}
