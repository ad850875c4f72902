/*
 * Keeps the fragment so the login result returns to it with REQUEST_LOGIN_JOB_INTENT, the code
 * that sets it apart from the subscribe login.
 */
package com.zendetor.job.ui.home;

import android.os.Bundle;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "Log in" in the dialog a guest gets from the "+" of the home job tabs: opens the login
 * screen; coming back logged in reloads the home page.
 */
public final class TargetJobLoginListener implements OnDialogListener {
    public final HomeFragment fragment;

    public TargetJobLoginListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", "");
        // Sent through the fragment with an empty phone extra, the same bundle the subscribe login
        // uses.
        fragment.skipIntentForResult(LoginActivity.class, bundle, HomeFragment.REQUEST_LOGIN_JOB_INTENT);
    }
}
