/*
 * Hands each non-null interested-jobs reply to a new HomeFragmentClosure20 through
 * Resource.handler, so that closure, holding the fragment, decides what reaches the home list.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;

/**
 * Hands the jobs of the followed categories to {@link HomeFragmentClosure20}, which adds them as
 * the "interested" section.
 */
public final class InterestJobObserver implements Observer<Resource<JobBean>> {
    public final HomeFragment fragment;

    public InterestJobObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<JobBean> resource) {
        // A null emission is dropped, and the home list is left as it is.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure20(fragment));
        }
    }
}
