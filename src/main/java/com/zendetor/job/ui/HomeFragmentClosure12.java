/*
 * Handles the latest-job result and stores it on the fragment. If the immediate section exists,
 * the items and a footer are appended after it. Otherwise this is the first section, and the list
 * is replaced with the tab header, the items and the footer. Afterwards it loads nearby or
 * interest jobs, or ends loading.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.LatestJobBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure12 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<LatestJobBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure12(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(LatestJobBean data) {
        homeFragment.mLatestJobBean = data;
        if (homeFragment.mJobTabBean.isShowImmediate()){
            // The position is read before anything is appended. For example, a header, 10
            // immediate items and a footer give 12, which becomes the index of the first latest
            // item.
            homeFragment.mLatestPos = homeFragment.mJobAdapter.getData().size();
            // mData is a reused buffer shared with the other section handlers, so it is cleared
            // before being refilled with only this section's rows.
            homeFragment.mData.clear();
            homeFragment.mData.addAll(data.getItems());
            homeFragment.mData.add(new JobBottomBean(2,1));
            homeFragment.mJobAdapter.addData(homeFragment.mData);
        }else {
            homeFragment.mData.clear();
            homeFragment.mData.add(homeFragment.mJobTabBean);
            homeFragment.mLatestPos = homeFragment.mData.size();
            homeFragment.mData.addAll(data.getItems());
            homeFragment.mData.add(new JobBottomBean(2,1));
            homeFragment.mJobAdapter.setList(homeFragment.mData);
            homeFragment.mHeaderBinding.ivLine5.setVisibility(View.VISIBLE);
            homeFragment.setFooter();
        }

        if (homeFragment.mJobTabBean.isShowNearBy()) {
            homeFragment.loadNearByJob(false);
        }else if (homeFragment.mJobTabBean.isShowInterest()) {
            homeFragment.loadInterestJob();
        }else {
            homeFragment.cancelLoading();
        }
    }
}
