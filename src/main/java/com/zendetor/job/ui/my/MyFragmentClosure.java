/*
 * Callback for a refresh request: on success it dismisses the fragment's loading indicator and
 * shows a short "refresh succeeded" toast.
 */
package com.zendetor.job.ui.my;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;

/**
 * 回调接口 刷新成功提示
 */
public class MyFragmentClosure extends BaseFragment.OnCallback {
  public final MyFragment fragment;

  /**
   * OnCallback is an inner class of BaseFragment, so its constructor must be called on an
   * enclosing fragment instance.
   */
  public MyFragmentClosure(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(Object data) {
    this.fragment.cancelLoading();
    ToastUtils.showShort("刷新成功");
  }
}
