/*
 * Finishes the entry editor on tap; it sets no result itself and sends nothing to the view model.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.view.View;

/** Back arrow of the resume-entry editor: leaves without saving. */
public final class BackClickListener implements View.OnClickListener {

    private final ResumeAddExpActivity owner;

    public BackClickListener(ResumeAddExpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
