/*
 * Handles a successful page of applications. It stores the page number the server reports,
 * replaces the list for page 1 and appends for later pages, then tells the load-more module
 * whether more pages remain.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import androidx.annotation.NonNull;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

//投递列表
public class ResumeDeliveryListActivityClosure extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<ResumeDeliveryBean> {
    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryListActivityClosure(ResumeDeliveryListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull ResumeDeliveryBean resumeDeliveryList) {
        activity.cancelLoading();
        // Taking the page number from the reply keeps mPageIndex in step with the page actually
        // shown.
        activity.mPageIndex = resumeDeliveryList.getPageIndex();
        if (activity.mPageIndex == 1) {
            activity.mBinderAdapter.setList(resumeDeliveryList.getItems());
            // An empty first page shows the empty layout in place of rows.
            if (resumeDeliveryList.getItems()
                    .size() == 0)
                activity.mBinderAdapter.setEmptyView(R.layout.empty);
        } else
            activity.mBinderAdapter.addData(resumeDeliveryList.getItems());
        // A short page means there is no more data: with mPageSize 10, a reply of 7 items ends
        // load-more, while 10 items allow another request.
        if (resumeDeliveryList.getItems()
                .size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
    }
}
