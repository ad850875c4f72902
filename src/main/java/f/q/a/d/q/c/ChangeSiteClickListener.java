/*
 * Click handler for the resume list fragment that hides the soft keyboard for the tapped view,
 * then starts the main activity through its skipTo helper.
 */
package f.q.a.d.q.c;

import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;

/**
 * The switch link in the title: closes the keyboard and brings the job seeker's main screen (layout
 * 1001) back.
 */
public final class ChangeSiteClickListener implements View.OnClickListener {
    public final CompanyResumesFragment fragment;

    public ChangeSiteClickListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideSoft(v);
        // The keyboard is hidden first so it does not stay up over the next screen.
        MainActivity.skipTo(fragment, "", 1001);
    }
}
