/*
 * Shows the server's message as a toast, then returns RESULT_OK (-1) and finishes the activity.
 * Because there is no ok check, any success reply closes the screen.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure12
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<String> {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure12(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(String data) {
      ToastUtils.showShort(data);
      this.activity.setResult(-1);
      this.activity.finish();
   }
}
