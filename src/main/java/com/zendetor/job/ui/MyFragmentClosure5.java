/*
 * Toggles the guide area in the person header from the returned guide list.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.FragmentMyBinding;

import java.util.List;

class MyFragmentClosure5 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<List<GuideBean>> {
    final MyFragment fragment;

    MyFragmentClosure5(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<GuideBean> bean) {
        // A non-empty list shows the area and passes the list to mGuideBinder. An empty list hides
        // the area and leaves the binder's previous list as it was.
        if (bean.size() > 0) {
            this.fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.VISIBLE);
            this.fragment.mGuideBinder.setList(bean);
        } else {
            this.fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);
        }

    }
}
