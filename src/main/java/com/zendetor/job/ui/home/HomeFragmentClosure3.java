/*
 * Logs the returned payload and then asks the fragment's view model to fetch the resume again, so
 * a resume refresh follows each success of this request.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.utils.LogUtils;

public class HomeFragmentClosure3 extends BaseFragment.OnCallback {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure3(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.v("351--------data : " + o);
        this.homeFragment.mViewModel.getResume();
    }
}
