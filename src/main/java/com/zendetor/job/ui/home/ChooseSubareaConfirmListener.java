/*
 * Confirm action of the guest prompt. It opens the login screen for result, and the request code
 * lets the fragment continue to the category chooser afterwards.
 */
package com.zendetor.job.ui.home;

import android.os.Bundle;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * "Edit after login" in the dialog a guest gets before choosing home categories: opens the login
 * screen; coming back logged in opens the category chooser.
 */
public final class ChooseSubareaConfirmListener implements OnConfirmListener {
    public final HomeFragment fragment;

    public ChooseSubareaConfirmListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        // The login screen is given a phone extra with no number in it, so no number is filled in
        // for the user.
        bundle.putString("phone", "");
        // REQUEST_LOGIN_POSITION is the code the fragment's result handling checks before opening
        // the chooser.
        fragment.skipIntentForResult(LoginActivity.class, bundle, HomeFragment.REQUEST_LOGIN_POSITION);
    }
}
