/*
 * Callback that applies a page of ImmediateJobBean results to ImmediateJobListActivity. On page 1
 * it replaces the list and shows the empty layout when there are no items; on later pages it
 * appends. It then marks load-more as ended or complete according to how many items came back.
 */
package com.zendetor.job.ui.home.adapter;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Extends BaseActivity's inner OnCallback class, so an instance can only exist bound to an
 * activity instance.
 */
public class ImmediateJobListActivityClosure extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding>.OnCallback<ImmediateJobBean> {
    public final ImmediateJobListActivity activity;

    public ImmediateJobListActivityClosure(ImmediateJobListActivity fragment) {
        // The qualified super call binds the inner superclass to the given activity, which the
        // inner class requires.
        fragment.super();
        activity = fragment;
    }

    @Override
    public void onSuccess(ImmediateJobBean data) {
        activity.cancelLoading();
        // The page index is taken from the response and overwrites the activity's own counter, so
        // later load-more requests continue from the server's page.
        activity.mPageIndex = data.getPageIndex();
        if (activity.mPageIndex == 1) {
            activity.mImmediateAdapter.setList(data.getItems());
            if (data.getItems().size() == 0){
                // The empty layout is only set when the first page has no items.
                activity.mImmediateAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            activity.mImmediateAdapter.addData(data.getItems());
        }
        // Fewer items than the page size marks the last page. For example, with 20 per page, 12
        // returned calls loadMoreEnd, while 20 returned calls loadMoreComplete so another page can
        // be loaded.
        if (data.getItems().size() < activity.mPageSize) {
            activity.mImmediateAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mImmediateAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
