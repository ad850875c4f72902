/*
 * Reads the phone text shown in the row and starts the resume-phone screen under REQUEST_PHONE
 * only when that text is empty, passing the empty value. PhoneEditClickListener covers the case
 * where a number is shown.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.text.TextUtils;
import android.view.View;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/** Phone row of the basic info: with no phone yet, opens the resume-phone screen. */
public final class PhoneClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public PhoneClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The row opens the phone screen only while no phone is shown; with a number only the edit
        // button does.
        String phone = owner.getStringByUI(owner.binding.phone.tvInfoValue);
        // TextUtils.isEmpty treats both null and zero-length text as empty.
        if (TextUtils.isEmpty(phone)) {
            ChangeAccountInfoActivity.skipTo(owner, phone, ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE,
                    BasicPersonInfoActivity.REQUEST_PHONE);
        }
    }
}
