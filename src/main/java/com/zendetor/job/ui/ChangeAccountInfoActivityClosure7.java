/*
 * The Integer reply is ignored. Success shows the "修改成功" toast, returns RESULT_OK (-1) to the
 * caller and closes the account-info screen.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure7
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Integer> {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure7(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Integer data) {
      ToastUtils.showShort("修改成功");
      this.activity.setResult(-1);
      this.activity.finish();
   }
}
