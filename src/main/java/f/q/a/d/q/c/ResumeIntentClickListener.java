/*
 * Starts the multi-choose activity from the resume list fragment in its company job intention
 * mode, passing the fragment's left and right id strings, and asks for a result under
 * REQUEST_SUBAREA.
 */
package f.q.a.d.q.c;

import android.os.Bundle;
import android.view.View;

import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

/**
 * The job-intention filter: closes the keyboard and opens the category chooser with the current
 * choice; its result returns to the fragment.
 */
public final class ResumeIntentClickListener implements View.OnClickListener {
    public final CompanyResumesFragment fragment;

    public ResumeIntentClickListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed before leaving so it does not stay open behind the chooser.
        fragment.hideSoft(v);
        Bundle bundle = new Bundle();
        bundle.putInt(MultiChooseActivity.TYPE, MultiChooseActivity.TYPE_COMPANY_JOB_INTENT);
        bundle.putString(MultiChooseActivity.SELECT_LEFT_IDS, fragment.mJobSubareaLeftId);
        bundle.putString(MultiChooseActivity.SELECT_RIGHT_IDS, fragment.mJobSubareaRightId);
        fragment.skipIntentForResult(MultiChooseActivity.class, bundle, CompanyResumesFragment.REQUEST_SUBAREA);
    }
}
