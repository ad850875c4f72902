/*
 * Opens the shared picker with the activity's current mSalaryLow and mSalaryHigh for preselection
 * and a new BasicPersonInfoActivityClosure9 as listener. The picker's columns, label mapping and
 * bounds all come from the guide step's static method.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;

/** Expected-salary row: the shared salary picker, whose choice goes to BasicPersonInfoActivityClosure9. */
public final class SalaryClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public SalaryClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The picker is the one of the registration guide's job-wish step.
        com.zendetor.job.ui.my.person.guide_register.SalaryClickListener.showSalaryPicker(owner.getContext(),
                owner.mSalaryLow, owner.mSalaryHigh, new BasicPersonInfoActivityClosure9(owner));
    }
}
