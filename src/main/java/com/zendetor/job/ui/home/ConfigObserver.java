/*
 * Receives the site configuration reply, the first step of the home page's load chain. The closure
 * it hands the reply to is what triggers the dictionary request, and DictObserver handles that
 * reply.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ConfigBean;

/**
 * Hands the site configuration to {@link HomeFragmentClosure7}, which stores it and asks for the
 * dictionaries.
 */
public final class ConfigObserver implements Observer<Resource<ConfigBean>> {
    public final HomeFragment fragment;

    public ConfigObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<ConfigBean> resource) {
        // Null emissions are skipped, so the chain only advances on a real Resource.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure7(fragment));
        }
    }
}
