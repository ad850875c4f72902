/*
 * Fills the guide row in the person header from a list of guides. A non-empty list shows the row
 * and hands the list to mGuideBinder; an empty list hides the row.
 */
package com.zendetor.job.ui.my;

import android.view.View;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class MyFragmentClosure4 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<List<GuideBean>> {
  public final MyFragment fragment;

  public MyFragmentClosure4(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(List<GuideBean> guides) {
    // An empty list hides the guide row and leaves the binder's previous list
    // unchanged.
    if (guides.size() > 0) {
      this.fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.VISIBLE);
      // The binder receives the same list instance that the callback was given.
      this.fragment.mGuideBinder.setList(guides);
      return;
    } 
    this.fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);
  }
}
