/*
 * When its request succeeds, asks the view model for the chat user id of the loaded resume,
 * passing an empty second argument.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;

class CompanyResumeDetailActivityClosure6 extends BaseActivity.OnCallback {
   final CompanyResumeDetailActivity outer;

   CompanyResumeDetailActivityClosure6(CompanyResumeDetailActivity outer) {
      outer.super();
      this.outer = outer;
   }

   @Override
   public void onSuccess(Object data) {
      this.outer.mViewModel.getIMUserId(String.valueOf(this.outer.mResumeBean.getId()), "");
   }
}
