/*
 * Handles a ChangePswBean reply for the "set" flow: when the reply is ok, it shows the "设置成功"
 * toast, saves the reply's token, returns RESULT_OK (-1) and closes the activity.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure13
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ChangePswBean> {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure13(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(ChangePswBean data) {
      // When isOk() is false nothing happens, so the user stays on the screen with no message.
      if (data.isOk()) {
         ToastUtils.showShort("设置成功");
         SystemConst.setToken(data.getToken());
         this.activity.setResult(-1);
         this.activity.finish();
      }

   }
}
