/*
 * Applies a successful received-resume response to CompanyReceiveResumeActivity. It takes the
 * server's page index, replaces the list on page 1 or appends otherwise, and shows the empty
 * layout for an empty first page. Load-more ends when the page holds fewer rows than the page
 * size.
 */
package com.zendetor.job.ui.my.company.resume;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyReceiveResumeActivityClosure extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding>.OnCallback<ReceiveResumeBean> {
    public final CompanyReceiveResumeActivity activity;
    
    public CompanyReceiveResumeActivityClosure(CompanyReceiveResumeActivity activity) {
        activity.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(ReceiveResumeBean receiveResumeBean) {
        // The server's index overrides the local counter, so the next onLoadMore asks for the page
        // after this one.
        activity.mPageIndex = receiveResumeBean.getPageIndex();
        if (activity.mPageIndex == 1) {// 刷新
            activity.mBinderAdapter.setList(receiveResumeBean.getItems());
            if (receiveResumeBean.getItems().size() == 0) {
                activity.mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            activity.mBinderAdapter.addData(receiveResumeBean.getItems());
        }
        // For example, 20 rows with a page size of 20 keeps load-more on, while 12 rows ends it.
        if (receiveResumeBean.getItems().size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
