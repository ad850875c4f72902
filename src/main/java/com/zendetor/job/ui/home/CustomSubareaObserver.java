/*
 * Receives the ids of the followed categories for the interested tab. It either short-circuits the
 * tab with an empty job result or asks the view model for the first page of interest jobs for the
 * current user.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;

import java.util.List;

/**
 * The categories a logged-in job seeker follows, asked for by the "interested" job tab: with none,
 * an empty result is posted so the tab still settles; otherwise the jobs of the user's followed
 * categories are asked for.
 */
public final class CustomSubareaObserver implements Observer<Resource<List<Integer>>> {
    public final HomeFragment fragment;

    public CustomSubareaObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<Integer>> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> data) {
                // With no followed categories, no network request is made. Instead, a successful
                // empty JobBean is posted on the interest jobs LiveData, so that tab's observer
                // still runs and the tab settles.
                if (data == null || data.size() == 0) {
                    fragment.mViewModel.getInterestJobLiveData().postValue(Resource.success(new JobBean()));
                } else {
                    // The page size falls back to 10 when interestedCount is not positive. For
                    // example, a count of 0 requests 10 jobs, and a count of 6 requests 6.
                    int count = fragment.interestedCount > 0 ? fragment.interestedCount : 10;
                    // Page 1 is requested, so this always restarts the tab from its first page.
                    fragment.mViewModel.getInterestJob(1, count, "", SystemConst.getUserId());
                }
            }
        });
    }
}
