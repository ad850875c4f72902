/*
 * Click listener for the announcement list's back arrow; its only action is finishing the list
 * activity.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.view.View;

/**
 * The back arrow of the announcement list: closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AnnouncementListActivity activity;

    public BackClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
