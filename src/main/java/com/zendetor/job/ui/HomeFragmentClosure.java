/*
 * Handles a successful config load: it starts the loading indicator, asks the view model for the
 * dictionary and the banner, stores the config both globally and on the fragment, and passes the
 * config's Android version fields to the update-dialog helper.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.utils.AppUpdateUtils;

class HomeFragmentClosure extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ConfigBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure(HomeFragment homeFragment) {
        // This qualified super call is needed because OnCallback is an inner class of
        // BaseFragment, so it must be bound to the fragment as its enclosing instance.
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        homeFragment.showLoading("");
        ((MainViewModel) homeFragment.mViewModel).getDict();
        ((MainViewModel) homeFragment.mViewModel).getBanner();
        SystemConst.setConfig(data);
        homeFragment.mConfigBean = data;
        AppUpdateUtils.showUpdateDialog(homeFragment.getContext(),data.getApp_android_version_number(),
                data.isApp_forced_to_update(),data.getApp_android_download_url());
    }
}
