/*
 * Handles the reply to the phone-existence check at login. If the phone is known, the typed
 * picture code must be present and exactly mPicLen long before a captcha is requested with it and
 * mPicCode. A 404 failure opens a registration dialog, and any other failure is shown as a toast.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.utils.DensityUtil;

class LoginActivityClosure3 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<ExistPhoneBean> {
    final LoginActivity activity;

    LoginActivityClosure3(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistPhoneBean existPhoneBean) {
        if (existPhoneBean.isId()) {
            // TextUtils.isEmpty is also true for null, so this check runs first and guards the
            // length() call below.
            if (TextUtils.isEmpty(activity.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            // With mPicLen 4, an entry of "123" stops here and asks for a 4-character code.
            if (activity.mPicVerify.length() != activity.mPicLen) {
                ToastUtils.showShort("请输入" + activity.mPicLen + "位图形验证码");
                return;
            }
            activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (code.equals("404")) {
            ConfirmPopupView confirmPopupView = new XPopup.Builder(activity.getContext()).dismissOnTouchOutside(false).borderRadius(DensityUtil.dp2px(activity.getContext(), 8.0F)).asConfirm("提示", "您的手机号" + activity.mPhone + "尚未注册", "取消", "前往注册", () -> {
                ChooseAccountTypeActivity.skipTo(activity, activity.mPhone, 1);
            }, null, false);
            // The activity gets the dialog before it is shown. Confirming opens
            // ChooseAccountTypeActivity with the phone and 1.
            activity.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        } else {
            ToastUtils.showShort(msg);
        }
    }

}
