/*
 * Click listener for the history bin. It overwrites the stored search history, then asks the
 * search activity to reload its lists.
 */
package com.zendetor.job.ui.home.search;

import android.view.View;

import com.zendetor.job.base.SystemConst;

import java.util.ArrayList;

/**
 * The bin icon over the search history: clears the saved history, then reloads so the list is
 * repainted empty.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public DeleteClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty list, not null, is stored, so the saved history holds zero entries.
        SystemConst.setJobHistory(new ArrayList<>());
        // Clearing storage alone would leave the old rows on screen; loadData rebuilds them.
        activity.loadData();
    }
}
