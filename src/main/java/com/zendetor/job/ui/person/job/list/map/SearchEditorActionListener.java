/*
 * Adapter that forwards every editor action of the map's search box to
 * MapJobActivity.onSearchEditorAction and returns that method's answer unchanged.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key in the job map's search box: the map is searched for the typed
 * keyword (see {@link MapJobActivity#onSearchEditorAction}).
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapJobActivity activity;

    public SearchEditorActionListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // A true return tells the TextView the action was consumed, so the default IME handling is
        // skipped.
        return activity.onSearchEditorAction(textView, actionId, keyEvent);
    }
}
