/*
 * Always opens the resume-phone screen, passing whatever the row currently shows (even an empty
 * value) under REQUEST_PHONE. Its result therefore reaches the activity by the same path as
 * PhoneClickListener's.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/** Edit button of the phone row: opens the resume-phone screen with the current number. */
public final class PhoneEditClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public PhoneEditClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChangeAccountInfoActivity.skipTo(owner, owner.getStringByUI(owner.binding.phone.tvInfoValue),
                ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE, BasicPersonInfoActivity.REQUEST_PHONE);
    }
}
