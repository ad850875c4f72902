/*
 * Handles a successful list response. It clears the loading state and adopts the response's page
 * index. Page 1 replaces the list, and any later page is appended. The size of the returned batch
 * then decides whether load-more stays enabled.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityStaringJobsBinding;
import com.zendetor.job.ui.MainViewModel;

public class StaringJobsActivityClosure extends BaseActivity<MainViewModel, ActivityStaringJobsBinding>.OnCallback<ResumeDeliveryBean> {
    private final StaringJobsActivity activity;

    public StaringJobsActivityClosure(StaringJobsActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeDeliveryBean data) {
        activity.cancelLoading();
        // The response's page index is used, not the requested one, so the replace-or-append
        // choice follows what the server returned.
        activity.mPageIndex = data.getPageIndex();
        if (activity.mPageIndex == 1) {
            activity.mBinderAdapter.setList(data.getItems());
            // The empty view is set only when the first page has no items; an empty later page
            // just ends paging.
            if (data.getItems().size() == 0) {
                activity.mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            activity.mBinderAdapter.addData(data.getItems());
        }
        // With a page size of 10, a batch of 7 ends paging, while a full batch of 10 allows one
        // more request; if that request returns 0 items, paging ends then.
        if (data.getItems().size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
