/*
 * Callback for the request made before opening the position-release screen. On success it hides
 * loading and opens CompanyPositionReleaseActivity, passing null and -1. On failure it also hides
 * loading first. Code 400 then offers a contact-service dialog, code 800302 shows a dialog handled
 * by ResetPasswordListener, and any other code goes to the base class handling.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.dialog.listener.ContactServiceListener;
import app.ui.my.dialog.listener.ResetPasswordListener;

/**
 * 发布职位
 */
public class MyFragmentClosure10 extends BaseFragment.OnCallback {
  public final MyFragment fragment;

  public MyFragmentClosure10(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(String code, String msg) {
    this.fragment.cancelLoading();
    // Each special code returns early, so only unmatched codes reach the base onFailure.
    if (code.equals("400")) {
      DialogUtils.INSTANCE.showMessage(this.fragment.getContext(), "提示", msg, "联系客服", "取消", new ContactServiceListener(this));
      return;
    } 
    if (code.equals("800302")) {
      DialogUtils.INSTANCE.showMessage(this.fragment.getContext(), "提示", msg, new ResetPasswordListener(this));
      return;
    } 
    super.onFailure(code, msg);
  }
  
  @Override
  public void onSuccess(Object data) {
    this.fragment.cancelLoading();
    CompanyPositionReleaseActivity.skipTo(this.fragment, null, -1);
  }
}
