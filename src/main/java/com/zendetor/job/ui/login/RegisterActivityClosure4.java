/*
 * After an SMS code is sent, this disables the send link, starts the view model's countdown from
 * 60 and confirms with a toast.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class RegisterActivityClosure4 extends BaseActivity.OnCallback {

  @Override
  public void onSuccess(Object data) {
      registerActivity.binding.msgVerify.tvSend.setEnabled(false);
      registerActivity.mViewModel.countDown(60);
      ToastUtils.showShort("发送成功");
  }

  private final RegisterActivity registerActivity;

  public RegisterActivityClosure4(RegisterActivity registerActivity) {
    registerActivity.super();
    this.registerActivity = registerActivity;
  }
}
