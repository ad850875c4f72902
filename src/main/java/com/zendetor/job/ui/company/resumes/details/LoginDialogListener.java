/*
 * Dialog confirm callback that opens the login screen for a result, keyed by the detail activity's
 * login request code.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "去登录" of the login prompt: opens the login screen; a successful login reloads the resume.
 */
public final class LoginDialogListener implements OnDialogListener {
    public final CompanyResumeDetailActivity activity;

    public LoginDialogListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Same request code as the overlay's login button, so both returns come back to the
        // activity the same way.
        LoginActivity.skipTo(activity, "", CompanyResumeDetailActivity.REQUEST_LOGIN);
    }
}
