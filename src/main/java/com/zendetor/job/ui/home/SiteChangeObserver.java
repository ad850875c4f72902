/*
 * The event's contents are not read: any SiteChangeEvent, such as the one SiteOptionFormatter
 * posts, leads to onRefresh on the fragment.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.SiteChangeEvent;

/**
 * Another site (city) was chosen: the home page is built again for it.
 */
public final class SiteChangeObserver implements Observer<SiteChangeEvent> {
    public final HomeFragment fragment;

    public SiteChangeObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SiteChangeEvent event) {
        fragment.onRefresh();
    }
}
