/*
 * Chains the next request: after the earlier call succeeds, its result is ignored and the view
 * model changes the resume's phone to the activity's mPhone.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;

class ChangeAccountInfoActivityClosure15 extends BaseActivity.OnCallback {
   final ChangeAccountInfoActivity activity;

   ChangeAccountInfoActivityClosure15(ChangeAccountInfoActivity activity) {
      activity.super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object data) {
      this.activity.mViewModel.changeResumePhone(this.activity.mPhone);
   }
}
