/*
 * Receives the dictionaries reply, the middle step of the home load chain. The closure it creates
 * stores the dictionaries and asks for the page layout, whose reply HomePageConfigObserver
 * receives.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.DictBean;

/**
 * Hands the dictionaries to {@link HomeFragmentClosure8}, which stores them and asks for the home
 * page layout.
 */
public final class DictObserver implements Observer<Resource<DictBean>> {
    public final HomeFragment fragment;

    public DictObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<DictBean> resource) {
        // A null emission never advances the chain.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure8(fragment));
        }
    }
}
