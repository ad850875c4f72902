/*
 * Handles the reply to an unblock request for ShieldCompanyActivity. When isOk reports success, it
 * shows a short toast and reloads the blocked list through loadData; any other reply is ignored.
 */
package com.zendetor.job.ui.my.person.shield;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

public class ShieldCompanyActivityClosure2
  extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding>.OnCallback<ResumeDeliveryDeleteBean> {

  public final ShieldCompanyActivity activity;

  public ShieldCompanyActivityClosure2(
    ShieldCompanyActivity activity
  ) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResumeDeliveryDeleteBean resumeDeliveryDeleteBean) {
    if (resumeDeliveryDeleteBean.isOk()) {
      ToastUtils.showShort("解除成功");
      activity.loadData();
    }
  }
}
