/*
 * After the earlier call succeeds, its result is ignored and the view model changes the user's
 * phone to the activity's mPhone.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;

class ChangeAccountInfoActivityClosure8 extends BaseActivity.OnCallback {
    final ChangeAccountInfoActivity activity;

    ChangeAccountInfoActivityClosure8(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.mViewModel.changeUserPhone(this.activity.mPhone);
    }
}
