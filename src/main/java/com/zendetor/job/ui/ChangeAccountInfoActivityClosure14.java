/*
 * Handles a ChangePswBean reply: when the reply is ok, it shows a success toast, returns RESULT_OK
 * (-1) and closes the activity.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure14
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ChangePswBean> {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure14(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(ChangePswBean data) {
      // Unlike the other ChangePswBean callbacks, this one does not save the reply's token.
      if (data.isOk()) {
         ToastUtils.showShort("修改成功");
         this.activity.setResult(-1);
         this.activity.finish();
      }

   }
}
