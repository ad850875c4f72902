/*
 * Stores the loaded app config both globally in SystemConst and on the fragment. It then offers an
 * app update from the config's version, forced-update flag and download URL, and requests the
 * dictionary. HomeFragmentClosure9 later reads the fragment's mConfigBean when this chain reaches
 * it.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.AppUpdateUtils;

public class HomeFragmentClosure7 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ConfigBean> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure7(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ConfigBean configBean) {
        SystemConst.setConfig(configBean);
        this.homeFragment.mConfigBean = configBean;
        AppUpdateUtils.showUpdateDialog(this.homeFragment.getActivity(), configBean.getApp_android_version_number(), configBean.isApp_forced_to_update(), configBean.getApp_android_download_url());
        // The config is saved before this dictionary request, so later steps in the chain can read
        // it.
        this.homeFragment.mViewModel.getDict();
    }
}
