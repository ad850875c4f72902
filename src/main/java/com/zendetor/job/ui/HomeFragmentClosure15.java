/*
 * Handles the interest-job result, which is the last section in tab order. If any earlier section
 * is enabled, the items and a footer are appended. Otherwise the list is replaced by the tab
 * header, the items and the footer. Loading always ends here, whichever branch ran.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.InterestJobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

class HomeFragmentClosure15 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<InterestJobBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure15(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(InterestJobBean data) {
        // If any of the three earlier tabs is shown, the adapter already holds their rows, so this
        // section is appended after them.
        if (homeFragment.mJobTabBean.isShowImmediate() ||
                homeFragment.mJobTabBean.isShowLatest() ||
                homeFragment.mJobTabBean.isShowNearBy()){
            homeFragment.mInterestPos = homeFragment.mJobAdapter.getData().size();
            homeFragment.mData.clear();
            // A null list and an empty list both take the footer with 2. For example, zero items
            // yields a single footer row for this section.
            if (data.getItems()!=null && data.getItems().size()>0) {
                homeFragment.mData.addAll(data.getItems());
                homeFragment.mData.add(new JobBottomBean(4, 1));
            }else {
                homeFragment.mData.add(new JobBottomBean(4, 2));
            }
            homeFragment.mJobAdapter.addData(homeFragment.mData);
        }else {
            homeFragment.mData.clear();
            homeFragment.mData.add(homeFragment.mJobTabBean);
            // This is set to 1, since the tab header occupies position 0.
            homeFragment.mInterestPos = homeFragment.mData.size();
            if (data.getItems()!=null && data.getItems().size()>0) {
                homeFragment.mData.addAll(data.getItems());
                homeFragment.mData.add(new JobBottomBean(4,1));
            }else {
                homeFragment.mData.add(new JobBottomBean(4,2));
            }
            homeFragment.mJobAdapter.setList(homeFragment.mData);
            homeFragment.mHeaderBinding.ivLine5.setVisibility(View.VISIBLE);
            homeFragment.setFooter();
        }

        homeFragment.cancelLoading();
    }
}
