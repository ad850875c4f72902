/*
 * Appends the "interested" job items to the home list, but only while the fragment's
 * isAddItemJobBean flag is set. It records where those items start in mJobAdapter, tags each item,
 * and closes the block with a JobBottomBean. If the home page is job-typed, it then goes on to
 * load the main job list.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.Iterator;
import java.util.List;

public class HomeFragmentClosure20 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<JobBean> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure20(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(JobBean jobBean) {
        // mInterestPos is the adapter size before anything is added, which is the index of the
        // first interested item. With 5 rows already present, it becomes 5.
        if (this.homeFragment.isAddItemJobBean) this.homeFragment.mInterestPos = this.homeFragment.mJobAdapter.getData().size();
        else return;
        List<JobBean.Items> jobItems = jobBean.getItems();
        if (jobItems == null || jobItems.size() <= 0) {
            // With no items, only a bottom row built with (4, 2) is added. The non-empty branch
            // ends with (4, 1) instead.
            this.homeFragment.mJobAdapter.addData(new JobBottomBean(4, 2));
        } else {
            Iterator<JobBean.Items> it = jobItems.iterator();
            while (it.hasNext()) {
                JobBean.Items items = it.next();
                items.setItemType("interested");
                if (this.homeFragment.mHomePageData != null && this.homeFragment.mHomePageData.getIs_open()) {
                    // The custom home page's minor colour is applied only when page config exists
                    // and is open.
                    items.setMinor_color(this.homeFragment.mHomePageData.getMinor_color());
                }
            }
            this.homeFragment.mJobAdapter.addData(jobItems);
            this.homeFragment.mJobAdapter.addData(new JobBottomBean(4, 1));
        }
        // This runs for both the empty and the filled case, chaining the next job load after the
        // interested block.
        if (this.homeFragment.isJobType) this.homeFragment.loadJobData();
    }
}
