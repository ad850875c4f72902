/*
 * Stores the dictionary globally and on the fragment, then requests the home page configuration.
 * It also requests banner "32" at most once per daily period tracked under the key "firstDailyAD".
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class HomeFragmentClosure8 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<DictBean> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure8(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(DictBean dictBean) {
        SystemConst.setDict(dictBean);
        this.homeFragment.mDictBean = dictBean;
        this.homeFragment.mViewModel.getHomePageData();
        if (SystemConst.isFirstDaily("firstDailyAD")) {
            // The day is marked before the request, so a second dictionary load in the same period
            // skips the banner.
            SystemConst.setFirstDaily("firstDailyAD");
            LogUtils.v("mViewModel.getBanner ： 32");
            this.homeFragment.mViewModel.getBanner("32");
        }
    }
}
