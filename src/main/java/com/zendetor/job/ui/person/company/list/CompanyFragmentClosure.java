/*
 * Handles a successful company-list response for CompanyFragment. It adopts the server's page
 * index, replaces the adapter list on page 1 or appends to it otherwise, and tells the load-more
 * module whether another page may follow.
 */
package com.zendetor.job.ui.person.company.list;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

// Shows a loaded page of companies, skipping those already in the list
public class CompanyFragmentClosure extends BaseFragment<MainViewModel, FragmentCompanyBinding>.OnCallback<CompanyListBean> {
    private final CompanyFragment fragment;

    public CompanyFragmentClosure(CompanyFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so it needs the fragment as its enclosing
        // instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyListBean data) {
        fragment.mPageIndex = data.getPageIndex();
        List<CompanyListBean.ItemsBean> nlist = new ArrayList();
        for (CompanyListBean.ItemsBean o : data.getItems()
        ) {
            if (!fragment.mHasBeenShownList.contains(o.getId())) {
                nlist.add(o);
                fragment.mHasBeenShownList.add(o.getId());
            }
        }
        if (fragment.mPageIndex == 1) {
            fragment.mAdapter.setList(nlist);
            if (nlist.size() == 0) {
                fragment.mAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            fragment.mAdapter.addData(nlist);
        }
        // Checks the raw item count, not the count after repeats are dropped. A full page of 10
        // with 3 repeats still counts as full, so loading continues.
        if (data.getItems().size() < fragment.mPageSize) {
            fragment.mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
