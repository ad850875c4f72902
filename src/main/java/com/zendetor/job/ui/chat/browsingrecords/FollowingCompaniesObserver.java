/*
 * LiveData observer for the second browse-list result of the same fragment. Each emission is
 * passed as is to Resource.handler, wrapped in a closure holding the fragment.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.Resource;

/** "Companies I viewed" page: handed to BrowsingRecordsFragmentClosure2 (hides loading, shows the page). */
public final class FollowingCompaniesObserver implements Observer<Resource<BrowseListBean>> {

    private final BrowsingRecordsFragment owner;

    public FollowingCompaniesObserver(BrowsingRecordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<BrowseListBean> resource) {
        // This differs from the other browse-list observer only in the closure class it builds,
        // which is rebuilt for every emission.
        resource.handler(new BrowsingRecordsFragmentClosure2(owner));
    }
}
