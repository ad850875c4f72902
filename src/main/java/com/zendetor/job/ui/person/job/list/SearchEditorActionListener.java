/*
 * Passes every editor action, with its action id and key event, to the fragment and returns the
 * fragment's answer. That answer tells the text view whether the action was consumed.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key in the job list's search box: the list is searched for the typed
 * keyword (see {@link JobFragment#onSearchEditorAction}).
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final JobFragment fragment;

    public SearchEditorActionListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return fragment.onSearchEditorAction(textView, actionId, keyEvent);
    }
}
