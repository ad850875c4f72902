/*
 * Receives the home page layout as raw JSON text. The closure parses it and queues the modules
 * that the other home observers then fill one by one through setCustomPage.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the home page layout (JSON text) to {@link HomeFragmentClosure9}, which queues its modules.
 */
public final class HomePageConfigObserver implements Observer<Resource<String>> {
    public final HomeFragment fragment;

    public HomePageConfigObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<String> resource) {
        // Null emissions are skipped.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure9(fragment));
        }
    }
}
