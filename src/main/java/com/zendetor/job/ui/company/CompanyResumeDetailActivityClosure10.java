/*
 * Runs when a favourite request succeeds: shows the "已收藏" toast and calls loadData on the activity
 * so the screen is fetched again.
 */
package com.zendetor.job.ui.company;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class CompanyResumeDetailActivityClosure10 extends BaseActivity.OnCallback {
   final CompanyResumeDetailActivity outer;

   CompanyResumeDetailActivityClosure10(CompanyResumeDetailActivity outer) {
      outer.super();
      this.outer = outer;
   }

   @Override
   public void onSuccess(Object data) {
      ToastUtils.showShort("已收藏");
      this.outer.loadData();
   }
}
