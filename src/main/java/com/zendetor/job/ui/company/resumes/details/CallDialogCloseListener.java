/*
 * Click handler that closes the private-number dialog held by the activity.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

/**
 * The close icon of the private-number dialog.
 */
public final class CallDialogCloseListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure5 closure;

    public CallDialogCloseListener(CompanyResumeDetailActivityClosure5 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // With no dialog held, the click does nothing.
        if (closure.activity.mCallDialog != null) {
            closure.activity.mCallDialog.dismiss();
        }
    }
}
