/*
 * Click handler that finishes the CompanyReceiveInterviewActivity; the clicked view is not used.
 */
package generated.app.main.ui.my.company.interview;

import android.view.View;

import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;

/**
 * Back arrow of the interview invitations: leaves them.
 */
public final class CompanyInterviewBackClickListener implements View.OnClickListener {
    /**
     * The screen to close; it is fixed when the listener is built.
     */
    public final CompanyReceiveInterviewActivity activity;

    public CompanyInterviewBackClickListener(CompanyReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
