/*
 * Applies a successful interview-list response to CompanyReceiveInterviewActivity. It keeps only
 * rows matching the activity's job filter when one is set, then replaces or appends adapter data
 * according to the server's page index. Finally it either fetches the next page at once or sets
 * load-more from the unfiltered page size.
 */
package com.zendetor.job.ui.my.company.interview;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

public class CompanyReceiveInterviewActivityClosure extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding>.OnCallback<CompanyInterviewListBean> {
    public final CompanyReceiveInterviewActivity activity;
    
    public CompanyReceiveInterviewActivityClosure(CompanyReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(CompanyInterviewListBean companyInterviewListBean) {
        // Gets only matching rows; with no filter it is replaced by the server list itself.
        ArrayList<CompanyInterviewListBean.InterviewBean> items = new ArrayList<>();
        if (activity.mFilterJobId != null) {
            for (CompanyInterviewListBean.InterviewBean interviewBean : companyInterviewListBean.getItems()) {
                // Compares the int values of both boxed numbers. For example, filter 5 keeps rows
                // with info id 5 and drops all others.
                if (interviewBean.getInfo_id().intValue() == activity.mFilterJobId.intValue()) {
                    items.add(interviewBean);
                }
            }
        } else {
            items = companyInterviewListBean.getItems();
        }
        // Syncs the activity's page counter with the server, so a later onLoadMore asks for the
        // page after this one.
        activity.mPageIndex = companyInterviewListBean.getPageIndex();
        if (activity.mPageIndex == 1) {
            // Page 1 replaces rows left from an earlier status; other pages append.
            activity.mBinderAdapter.setList(items);
            if (items.size() == 0) {
                // The empty layout is set only when page 1 has no rows after filtering.
                activity.mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            activity.mBinderAdapter.addData(items);
        }
        // An empty list shows no load-more row, so a full server page that matched nothing asks
        // for the next page at once.
        if (activity.mBinderAdapter.getData().isEmpty() && companyInterviewListBean.getItems().size() >= activity.mPageSize) {
            activity.onLoadMore();
            return;
        }
        // A short server page ends load-more; the job filter does not affect this, e.g. 20
        // fetched, 3 matching still continues.
        if (companyInterviewListBean.getItems().size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
