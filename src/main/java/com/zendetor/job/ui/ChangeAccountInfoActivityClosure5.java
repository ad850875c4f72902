/*
 * Runs after the SMS is sent: it disables the send button, starts a 60-second countdown in the
 * view model and shows a "发送成功" toast.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure5 extends BaseActivity.OnCallback {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure5(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object data) {
      ((ActivityChangeAccountInfoBinding)this.activity.binding).etSms.tvSend.setEnabled(false);
      // The button is disabled before the countdown starts, so it cannot be pressed again while
      // the countdown begins.
      this.activity.mViewModel.countDown(60);
      ToastUtils.showShort("发送成功");
   }
}
