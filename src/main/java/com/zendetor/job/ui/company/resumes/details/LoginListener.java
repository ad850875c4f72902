/*
 * Click handler on the lock overlay that opens the login screen for a result from the detail
 * activity.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.zendetor.job.ui.login.LoginActivity;

/**
 * "立即登录" on the lock overlay: opens the login screen; a successful login reloads the resume.
 */
public final class LoginListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure3x1 closure;

    public LoginListener(CompanyResumeDetailActivityClosure3x1 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // Uses REQUEST_LOGIN, the same request code as the login dialog's confirm, so the activity
        // handles both returns alike.
        LoginActivity.skipTo(closure.parent.activity, "", CompanyResumeDetailActivity.REQUEST_LOGIN);
    }
}
