/*
 * Starts ChangeAccountInfoActivity in change-phone mode from the real-name activity.
 * RealNameAuthActivity.REQUEST_CHANGE is the code the edit's result comes back under.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Real-name check: "change" next to the phone opens the change-phone form.
 */
public final class PhoneEditClickListener implements View.OnClickListener {
    private final RealNameAuthActivity activity;

    public PhoneEditClickListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangeAccountInfoActivity.skipTo(activity, ChangeAccountInfoActivity.TYPE_CHANGE_PHONE, RealNameAuthActivity.REQUEST_CHANGE);
    }
}
