/*
 * LiveData observer for the announcement page request; each emitted resource goes through
 * Resource.handler to a new closure bound to the list activity.
 */
package com.zendetor.job.ui.home.announcement.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.AnnouncementBean;

/**
 * Hands each page of announcements to {@link AnnouncementListActivityClosure}.
 */
public final class AnnouncementObserver implements Observer<Resource<AnnouncementBean>> {
    public final AnnouncementListActivity activity;

    public AnnouncementObserver(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<AnnouncementBean> resource) {
        // Null emissions are skipped, so the closure only runs for actual replies.
        if (resource != null) {
            resource.handler(new AnnouncementListActivityClosure(activity));
        }
    }
}
