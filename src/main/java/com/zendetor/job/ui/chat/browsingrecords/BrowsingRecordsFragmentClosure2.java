/*
 * On success, cancels the fragment's loading state and then hands the browse list response to
 * setDataList. Being an inner class of BaseFragment, it is tied to the given fragment by
 * fragment.super() in its constructor.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentListBinding;
import com.zendetor.job.ui.MainViewModel;

public class BrowsingRecordsFragmentClosure2 extends BaseFragment<MainViewModel, FragmentListBinding>.OnCallback<BrowseListBean> {
    public BrowsingRecordsFragmentClosure2(BrowsingRecordsFragment fragment) {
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
