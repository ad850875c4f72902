/*
 * Handles a successful interview-list result: it stops the loading indicator, replaces or appends
 * rows depending on the returned page, and updates the adapter's load-more state.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class ReceiveInterviewActivityClosure extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<CompanyInterviewListBean> {

    private final ReceiveInterviewActivity activity;

    public ReceiveInterviewActivityClosure(ReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyInterviewListBean bean) {
        activity.cancelLoading();
        List<CompanyInterviewListBean.InterviewBean> items = bean.getItems();
        activity.mPageIndex = bean.getPageIndex();


        // Page 1 replaces the whole list, as after a refresh or tab change, and shows the empty
        // layout if nothing came back; later pages append.
        if (activity.mPageIndex == 1) {
            activity.mBinderAdapter.setList(items);
            if (items.size() == 0) {
                activity.mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            activity.mBinderAdapter.addData(items);
        }
        // With mPageSize 20, a page of 13 items ends loading more, while a full page of 20 allows
        // another request.
        if (items.size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
