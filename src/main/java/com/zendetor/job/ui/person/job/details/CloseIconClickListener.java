/*
 * Keeps the sheet it was built for and dismisses it on click. The values typed into the sheet are
 * not read or sent on this path.
 */
package com.zendetor.job.ui.person.job.details;

import android.view.View;

/**
 * The close icon of the "complete your resume" sheet: closes it without saving.
 */
public final class CloseIconClickListener implements View.OnClickListener {
    public final PerfectResumeInfoDialog dialog;

    public CloseIconClickListener(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
