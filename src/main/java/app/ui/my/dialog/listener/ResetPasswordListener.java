/*
 * Dialog confirm handler that opens CompanyPositionReleaseActivity from the fragment held in a
 * MyFragmentClosure10, so a new position can be posted.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.my.MyFragmentClosure10;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Confirms the notice shown before posting a position: opens the position form.
 */
public final class ResetPasswordListener implements OnDialogListener {
    public final MyFragmentClosure10 closure;

    public ResetPasswordListener(MyFragmentClosure10 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The position argument is null, so no existing position is handed to the form.
        CompanyPositionReleaseActivity.skipTo(closure.fragment, null, -1);
    }
}
