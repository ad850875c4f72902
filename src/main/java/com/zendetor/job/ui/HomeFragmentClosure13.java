/*
 * Handles the nearby-job result and stores it on the fragment. When neither the immediate nor the
 * latest tab is shown, nearby is the first section and replaces the list under the tab header.
 * Otherwise its rows are appended to what the earlier sections added. Afterwards it loads interest
 * jobs or ends loading.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure13 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<JobBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure13(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(JobBean data) {
        homeFragment.mNearByJobBean = data;
        // A null tab bean fails this check, so it falls through to the append branch.
        if (homeFragment.mJobTabBean!=null && !homeFragment.mJobTabBean.isShowImmediate() && !homeFragment.mJobTabBean.isShowLatest()){
            homeFragment.mData.clear();
            homeFragment.mData.add(homeFragment.mJobTabBean);
            homeFragment.mNearByPos = homeFragment.mData.size();
            // The footer's second argument is 1 after a list of items and 2 when getItems() is
            // null. An empty but non-null list still gets a footer with 1.
            if (homeFragment.mNearByJobBean.getItems()!=null) {
                homeFragment.mData.addAll(homeFragment.mNearByJobBean.getItems());
                homeFragment.mData.add(new JobBottomBean(3, 1));
            }else {
                homeFragment.mData.add(new JobBottomBean(3, 2));
            }
            homeFragment.mJobAdapter.setList(homeFragment.mData);
            homeFragment.mHeaderBinding.ivLine5.setVisibility(View.VISIBLE);
            homeFragment.setFooter();
        }else {
            homeFragment.mNearByPos = homeFragment.mJobAdapter.getData().size();
            homeFragment.mData.clear();
            if (homeFragment.mNearByJobBean.getItems()!=null) {
                homeFragment.mData.addAll(homeFragment.mNearByJobBean.getItems());
                homeFragment.mData.add(new JobBottomBean(3, 1));
            }else {
                homeFragment.mData.add(new JobBottomBean(3, 2));
            }
            homeFragment.mJobAdapter.addData(homeFragment.mData);
        }

        // Interest is the only section after nearby, so this is the last step before
        // cancelLoading.
        if (homeFragment.mJobTabBean!=null && homeFragment.mJobTabBean.isShowInterest()) {
            homeFragment.loadInterestJob();
        }else {
            homeFragment.cancelLoading();
        }
    }
}
