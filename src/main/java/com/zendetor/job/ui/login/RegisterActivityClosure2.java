/*
 * Handles the phone-existence check behind the send-code tap. Success means the number is already
 * registered, so a confirm popup offers to go to login. Failure code "404" means the number is
 * free: the picture code is checked locally, then getCaptcha is requested with it and mPicCode.
 * Any other failure shows the server message.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import gen.app.main.ui.login.GoLoginConfirmListener;

public class RegisterActivityClosure2 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<ExistPhoneBean> {


    public final RegisterActivity registerActivity;

    public RegisterActivityClosure2(RegisterActivity registerActivity) {
        registerActivity.super();
        this.registerActivity = registerActivity;
    }


    @Override
    public void onSuccess(ExistPhoneBean data) {//存在
        Context context = registerActivity.getContext();
        // The listener receives this callback, which exposes registerActivity as a public field.
        GoLoginConfirmListener goLoginConfirmListener = new GoLoginConfirmListener(this);
        // The popup is not dismissed by an outside touch; the 8f corner radius is converted from
        // dp to pixels.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(registerActivity.getContext(),8f))
                .asConfirm("提示", "手机号已存在，是否前往登录？", "取消", "前往登录", goLoginConfirmListener, null, false);
        registerActivity.setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }

    @Override
    public void onFailure(String code, String message) {
        // 404: the phone number is not registered yet, so go on to request the SMS code
        if(code.equals("404")){
            // Example with mPicLen 4: an empty entry asks for the picture code, and "ab" gets the
            // message built below, 请输入4位图形验证码.
            if (TextUtils.isEmpty(registerActivity.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
            } else if (registerActivity.mPicVerify.length() != registerActivity.mPicLen) {
                ToastUtils.showShort(new StringBuilder().append("请输入").append(registerActivity.mPicLen).append("位图形验证码").toString());
            } else {
                // The typed code is sent with mPicCode, the id of the image it was read from.
                registerActivity.mViewModel.getCaptcha(registerActivity.mPicVerify, registerActivity.mPicCode);
            }
        }else {
            ToastUtils.showShort(message);
        }
    }
}
