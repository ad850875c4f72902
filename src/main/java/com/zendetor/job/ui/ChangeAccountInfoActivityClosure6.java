/*
 * Handles a username-availability check. A null reply means the name is free, so checkName becomes
 * true. Any other reply means the name is taken, so checkName becomes false.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class ChangeAccountInfoActivityClosure6 extends BaseActivity.OnCallback {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure6(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object data) {
      if (data == null) {
         ToastUtils.showShort("新的用户名可用");
         // checkName keeps the last result on the activity for later steps to read.
         this.activity.checkName = true;
      } else {
         ToastUtils.showShort("该用户名已存在，请更换");
         this.activity.checkName = false;
      }

   }
}
