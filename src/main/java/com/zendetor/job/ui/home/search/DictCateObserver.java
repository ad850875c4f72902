/*
 * LiveData observer for the search-term category request; every emitted resource is dispatched
 * through Resource.handler to a new closure bound to the search activity.
 */
package com.zendetor.job.ui.home.search;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.DictCateBean;

import java.util.List;

/**
 * Hands the search-term categories to {@link SearchActivityClosure}, which fills the recommended
 * and history lists.
 */
public final class DictCateObserver implements Observer<Resource<List<DictCateBean>>> {
    public final SearchActivity activity;

    public DictCateObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<DictCateBean>> resource) {
        // Null emissions are dropped before any handling.
        if (resource != null) {
            resource.handler(new SearchActivityClosure(activity));
        }
    }
}
