/*
 * The reply data is ignored. Any success shows the "修改成功" toast, returns RESULT_OK (-1) to the
 * calling screen and closes this one.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class ChangeAccountInfoActivityClosure16 extends BaseActivity.OnCallback {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure16(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object data) {
      ToastUtils.showShort("修改成功");
      this.activity.setResult(-1);
      this.activity.finish();
   }
}
