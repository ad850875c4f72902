/*
 * Click handler of the private-number dialog, bound to one contact, that dials its phone and then
 * closes the dialog.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.utils.CallPhoneUtils;

/**
 * The call button of the private-number dialog: dials the number and closes the dialog.
 */
public final class CallDialogCallListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure5 closure;
    public final ResumeContactBean contact;

    public CallDialogCallListener(CompanyResumeDetailActivityClosure5 closure, ResumeContactBean contact) {
        this.closure = closure;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        CallPhoneUtils.callDict(closure.activity, contact.getPhone());
        // The dial happens first whether or not a dialog is held; the null check covers an
        // activity without mCallDialog.
        if (closure.activity.mCallDialog != null) {
            closure.activity.mCallDialog.dismiss();
        }
    }
}
