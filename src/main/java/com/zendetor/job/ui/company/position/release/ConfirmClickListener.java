/*
 * Confirm callback for a dialog, holding the activity through its closure, that marks the position
 * form successful and closes it.
 */
package com.zendetor.job.ui.company.position.release;

import android.app.Activity;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "好的" on the waiting-for-review notice: the position is posted, so the form closes with RESULT_OK.
 */
public final class ConfirmClickListener implements OnDialogListener {
    public final CompanyPositionReleaseActivityClosure11 closure;

    public ConfirmClickListener(CompanyPositionReleaseActivityClosure11 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The result is set before finish so the caller gets RESULT_OK rather than the default
        // canceled result.
        closure.activity.setResult(Activity.RESULT_OK);
        closure.activity.finish();
    }
}
