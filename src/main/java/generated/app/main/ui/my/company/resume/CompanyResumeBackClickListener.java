/*
 * Click handler that finishes the CompanyReceiveResumeActivity; the clicked view is not used.
 */
package generated.app.main.ui.my.company.resume;

import android.view.View;

import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

/**
 * Back arrow of the received resumes: leaves them.
 */
public final class CompanyResumeBackClickListener implements View.OnClickListener {
    /**
     * The screen to close; it is fixed when the listener is built.
     */
    public final CompanyReceiveResumeActivity activity;

    public CompanyResumeBackClickListener(CompanyReceiveResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
