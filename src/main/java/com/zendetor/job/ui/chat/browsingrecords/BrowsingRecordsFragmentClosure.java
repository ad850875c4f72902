/*
 * Success callback that hides the fragment's loading indicator, then passes the browse list
 * response to setDataList. It is an inner class of BaseFragment, so the constructor binds it to
 * the given fragment through fragment.super().
 */
package com.zendetor.job.ui.chat.browsingrecords;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentListBinding;
import com.zendetor.job.ui.MainViewModel;

public class BrowsingRecordsFragmentClosure extends BaseFragment<MainViewModel, FragmentListBinding>.OnCallback<BrowseListBean> {
    public BrowsingRecordsFragmentClosure(BrowsingRecordsFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BrowseListBean response) {
        this.fragment.cancelLoading();
        this.fragment.setDataList(response);
    }

    public final BrowsingRecordsFragment fragment;
}
