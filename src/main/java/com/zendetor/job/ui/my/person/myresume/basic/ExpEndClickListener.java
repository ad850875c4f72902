/*
 * Opens the activity's end-date picker with its title on tap. Unlike the start row, it uses
 * showDateEndPicker, which carries the ongoing option.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;

/** End-date row of the first work entry (quick registration): end-date picker (also offers "until now"). */
public final class ExpEndClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public ExpEndClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showDateEndPicker("结束时间");
    }
}
