/*
 * When the response's isShow flag is true, shows a picture dialog saying the account has no login
 * password yet, with a "set now" button. The button is handled by SetPasswordListener.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import app.ui.my.dialog.listener.SetPasswordListener;

public class MyFragmentClosure2 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CheckShowBean> {
  public final MyFragment fragment;

  public MyFragmentClosure2(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(CheckShowBean checkShowBean) {
    // A false flag shows nothing, and there is no else branch.
    if (checkShowBean.isShow())
      DialogUtils.INSTANCE.showPicDialog(this.fragment.getContext(), R.drawable.set_psw, "您的账号尚未设置密码", "请前往设置登录密码", "立即设置", new SetPasswordListener(this)); 
  }
}
