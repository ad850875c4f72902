/*
 * Cancel action of the guest prompt. It opens the home category chooser for result with
 * REQUEST_SUBAREA, so the fragment's result handling can apply the choice without any login.
 */
package com.zendetor.job.ui.home;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

/**
 * "Edit offline" in the dialog a guest gets before choosing home categories: opens the category
 * chooser without logging in (the choice is kept on the device).
 */
public final class ChooseSubareaCancelListener implements OnCancelListener {
    public final HomeFragment fragment;

    public ChooseSubareaCancelListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // The request code tells this return apart from the login flow's REQUEST_LOGIN_POSITION.
        fragment.skipIntentForResult(HomeSubareaChooseActivity.class, HomeFragment.REQUEST_SUBAREA);
    }
}
