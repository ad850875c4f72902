/*
 * Runs when an unfavourite request succeeds: shows the "取消收藏" toast and calls loadData on the
 * activity so the screen is fetched again.
 */
package com.zendetor.job.ui.company;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class CompanyResumeDetailActivityClosure11 extends BaseActivity.OnCallback {
   final CompanyResumeDetailActivity outer;

   CompanyResumeDetailActivityClosure11(CompanyResumeDetailActivity outer) {
      outer.super();
      this.outer = outer;
   }

   @Override
   public void onSuccess(Object data) {
      ToastUtils.showShort("取消收藏");
      this.outer.loadData();
   }
}
