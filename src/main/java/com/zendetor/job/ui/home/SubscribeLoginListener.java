/*
 * Holds the fragment so the login screen's result comes back to it under REQUEST_LOGIN_SUBSCRIBE.
 */
package com.zendetor.job.ui.home;

import android.os.Bundle;

import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "Log in" in the dialog a guest gets from the home subscribe button: opens the login screen;
 * coming back logged in is handled by the fragment's result code.
 */
public final class SubscribeLoginListener implements OnDialogListener {
    public final HomeFragment fragment;

    public SubscribeLoginListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", "");
        // Going through the fragment rather than the activity keeps the result with this fragment
        // and its request code.
        fragment.skipIntentForResult(LoginActivity.class, bundle, HomeFragment.REQUEST_LOGIN_SUBSCRIBE);
    }
}
