/*
 * LiveData observer for one browse-list result. Each emission goes unchanged to the Resource's own
 * handler, together with a closure bound to the fragment, so this class holds no state besides the
 * fragment.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.Resource;

/** "Who viewed me" page: handed to BrowsingRecordsFragmentClosure (hides loading, shows the page). */
public final class FollowMeCompaniesObserver implements Observer<Resource<BrowseListBean>> {

    private final BrowsingRecordsFragment owner;

    public FollowMeCompaniesObserver(BrowsingRecordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<BrowseListBean> resource) {
        // A new closure is built for each emission, so no closure instance is shared between
        // pages.
        resource.handler(new BrowsingRecordsFragmentClosure(owner));
    }
}
