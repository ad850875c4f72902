/*
 * Handles the immediate-job result, which is the first job section whenever its tab is enabled. It
 * replaces the job list with the tab header, the items and a footer. It then starts the next
 * enabled section in tab order (latest, nearby, interest), or ends the loading state.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure11 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<ImmediateJobBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure11(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(ImmediateJobBean data) {
        homeFragment.mImmediateJobBean = data;
        homeFragment.mData.clear();
        homeFragment.mData.add(homeFragment.mJobTabBean);
        // This is the index of the first immediate item. It is 1, because the tab header sits at
        // index 0.
        homeFragment.mImmediatePos = homeFragment.mData.size();
        homeFragment.mData.addAll(data.getItems());
        homeFragment.mData.add(new JobBottomBean(1,1));
        homeFragment.mJobAdapter.setList(homeFragment.mData);
        homeFragment.mHeaderBinding.ivLine5.setVisibility(View.VISIBLE);
        homeFragment.setFooter();
        // When there is no tab bean, nothing further is loaded and cancelLoading is not called
        // from here.
        if (homeFragment.mJobTabBean==null)
            return;
        if (homeFragment.mJobTabBean.isShowLatest()) {
            ((MainViewModel) homeFragment.mViewModel).getLatestJob(1, 10);
        } else if (homeFragment.mJobTabBean.isShowNearBy()) {
            homeFragment.loadNearByJob(false);
        } else if (homeFragment.mJobTabBean.isShowInterest()) {
            homeFragment.loadInterestJob();
        }else {
            homeFragment.cancelLoading();
        }
    }
}
