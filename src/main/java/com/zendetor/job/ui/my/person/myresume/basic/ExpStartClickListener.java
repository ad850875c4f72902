/*
 * Opens the activity's general date picker with true and the start title; the end row uses a
 * separate end-date picker instead.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;

/** Start-date row of the first work entry (quick registration): date picker for it. */
public final class ExpStartClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public ExpStartClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showDatePicker(true, "开始时间");
    }
}
