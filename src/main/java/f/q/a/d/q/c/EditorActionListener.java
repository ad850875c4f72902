/*
 * Forwards editor actions from the search box to the fragment's onSearchAction and returns its
 * answer unchanged.
 */
package f.q.a.d.q.c;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;

/**
 * The search key of the resume search box starts a new search with the typed keyword.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final CompanyResumesFragment fragment;

    public EditorActionListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true there tells Android the action was consumed, so the keyboard's default
        // handling is skipped.
        return fragment.onSearchAction(v, actionId, event);
    }
}
