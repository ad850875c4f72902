/*
 * Click listener that finishes the search activity; it does nothing else when the cancel text is
 * tapped.
 */
package com.zendetor.job.ui.home.search;

import android.view.View;

/**
 * The "cancel" text of the search bar: closes the search screen.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public CancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
