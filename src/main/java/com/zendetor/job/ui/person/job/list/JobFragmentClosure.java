/*
 * Handles a successful job response for JobFragment, writing straight into its fields. The page
 * index comes from the response, page 1 resets the shown-id list, and only jobs whose id is not
 * yet in it are kept. Page 1 replaces the list with top jobs followed by the kept jobs, later
 * pages append, and a short raw page ends load-more.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

public class JobFragmentClosure extends BaseFragment<MainViewModel, FragmentJobBinding>.OnCallback<JobBean> {
    public final JobFragment jobFragment;

    public JobFragmentClosure(JobFragment fragment){
        // fragment.super() binds this inner-class subclass to the given fragment instance.
        fragment.super();
        jobFragment = fragment;
    }
    @Override
    public void onSuccess(JobBean jobBean) {
        jobFragment.mJobPageIndex = jobBean.getPageIndex();

        if (jobFragment.mJobPageIndex == 1) {
            jobFragment.mHasBeenShownList.clear();
        }

        // Ids seen earlier in this list are dropped, so a job repeated across pages appears once;
        // duplicates within one page are dropped too.
        ArrayList<JobBean.Items> items = new ArrayList<>();
        for (JobBean.Items itemsDTO : jobBean.getItems()) {
            if (!jobFragment.mHasBeenShownList.contains(itemsDTO.getId())) {
                items.add(itemsDTO);
                jobFragment.mHasBeenShownList.add(itemsDTO.getId());
            }
        }

        setListData(jobBean, items);
    }

    private void setListData(JobBean jobBean, ArrayList<JobBean.Items> items) {
        if (jobFragment.mJobPageIndex == 1) {
            ArrayList<Object> arrayList = new ArrayList<>();

            // Only the first row of the new list is flagged first: the first top job if any,
            // otherwise the first regular job.
            if (jobBean.getItemsTop().size() > 0) {
                jobBean.getItemsTop().get(0).setFirst(true);
            }else if (items.size() > 0) {
                items.get(0).setFirst(true);
            }
            arrayList.addAll(jobBean.getItemsTop());
            arrayList.addAll(items);

            jobFragment.mJobAdapter.setList(arrayList);
            if (arrayList.size() == 0){
                jobFragment.mJobAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            jobFragment.mJobAdapter.addData(items);
        }

        // Decided from the raw item count, before repeats are removed. With page size 10, a page
        // of 7 ends load-more, while 10 items that were all repeats still allow another page.
        if (jobBean.getItems().size() < jobFragment.mJobPageSize) {
            jobFragment.mJobAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            jobFragment.mJobAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
