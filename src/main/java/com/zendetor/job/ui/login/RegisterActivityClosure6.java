/*
 * Handles the server's reply to a registration request made from RegisterActivity. On success it
 * posts a close event, stores the new user id, token and privacy-agreement flag, then requests the
 * user profile and, if WeChat details are held, binds that account. On failure it stops the
 * loading indicator and shows a username-format hint or falls back to the default handling.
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

public class RegisterActivityClosure6 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<RegisterBean> {

    private final RegisterActivity registerActivity;

    public RegisterActivityClosure6(RegisterActivity registerActivity) {
        // OnCallback is an inner class of BaseActivity, so the activity must be passed as its
        // enclosing instance.
        registerActivity.super();
        this.registerActivity = registerActivity;
    }

    @Override
    public void onSuccess(RegisterBean registerBean) {
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());
        registerActivity.cancelLoading();
        registerActivity.clearUserInfo();
        SystemConst.setUserId(String.valueOf(registerBean.getId()));
        SystemConst.setToken(registerBean.getToken());
        SystemConst.setAgreePrivacyAgreement(true);
        //获取用户信息
        registerActivity.mViewModel.getUserInfo();
        // Binding runs only when WeChat details were supplied; it sends the unionid, openid and
        // avatar URL.
        if (registerActivity.mWechatUserInfoBean != null) {
            registerActivity.mViewModel.bindWechatByToken(registerActivity.mWechatUserInfoBean.getUnionid(),
                    registerActivity.mWechatUserInfoBean.getOpenid(), registerActivity.mWechatUserInfoBean.getHeadimgurl());
        }
    }

    @Override
    public void onFailure(final String r, final String msg) {
        registerActivity.cancelLoading();
        // Any error text containing the word for username gets the fixed format hint instead of
        // the server message.
        if (msg.contains("用户名")) {
            ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
        } else {
            super.onFailure(r, msg);
        }
    }

}
