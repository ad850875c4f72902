/*
 * Completes registration. On success it posts a close event, ends the loading dialog, and stores
 * the new account's id and token. It also marks the privacy agreement as accepted, fetches user
 * info and, for a WeChat sign-up, binds the profile. On failure the loading dialog is closed, and
 * any message mentioning the user name is replaced by the fixed format rule.
 */
package com.zendetor.job.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

public class RegisterActivityClosure5 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<RegisterBean> {


  private final RegisterActivity registerActivity;

  public RegisterActivityClosure5(RegisterActivity registerActivity) {
    registerActivity.super();
    this.registerActivity = registerActivity;
  }


  @Override
  public void onSuccess(RegisterBean data) {

    LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());
    registerActivity.cancelLoading();
    registerActivity.clearUserInfo();
    SystemConst.setLocalSubareaIds(null);
    // The id and token are stored after clearUserInfo and the subarea reset, and before
    // getUserInfo and bindWechatByToken are called.
    SystemConst.setUserId(String.valueOf(data.getId()));
    SystemConst.setToken(data.getToken());
    SystemConst.setAgreePrivacyAgreement(true);
    registerActivity.mViewModel.getUserInfo();
    if (registerActivity.mWechatUserInfoBean != null) {
        registerActivity.mViewModel.bindWechatByToken(registerActivity.mWechatUserInfoBean.getUnionid(), registerActivity.mWechatUserInfoBean.getOpenid(), registerActivity.mWechatUserInfoBean.getHeadimgurl());
    }


  }

  @Override
  public void onFailure(String code, String message) {
    registerActivity.cancelLoading();
    if (message.contains("用户名")) {
      //用户名格式为2-20个汉字/数字/字母或者“·”
      ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
    } else {
      super.onFailure(code, message);
    }

  }
}
