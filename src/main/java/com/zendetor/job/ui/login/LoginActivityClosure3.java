/*
 * Handles the phone-existence check on the login screen, reading and driving the outer
 * LoginActivity through its fields. A failure with code "404" builds a confirm popup that tapping
 * outside won't close, stores it on the activity and shows it, while any other failure toasts the
 * server message. A success whose isId() is true checks the typed picture code against mPicLen and
 * then either asks the view model for a captcha or toasts a prompt. A false isId() does nothing.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import shared.app.ui.login.dialog.RegisterConfirmListener;

public class LoginActivityClosure3 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<ExistPhoneBean> {
    public final LoginActivity loginActivity;

    public LoginActivityClosure3(LoginActivity activity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call supplies the
        // activity as its enclosing instance.
        activity.super();
        this.loginActivity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // "404": the phone number has not been registered yet
        if (code.equals("404")) {
            Context context = this.loginActivity.getContext();
            // The phone number from the activity is placed between two fixed text fragments.
            String message = new StringBuilder("\u60a8\u7684\u624b\u673a\u53f7").append(this.loginActivity.mPhone).append("\u5c1a\u672a\u6ce8\u518c").toString();
            // The listener receives this callback, whose public loginActivity field gives it
            // access to the activity.
            RegisterConfirmListener confirmListener = new RegisterConfirmListener(this);
            ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(this.loginActivity.getContext(), 8.0f))
                    .asConfirm("\u63d0\u793a", message, "取消", "前往注册", confirmListener, null, false);
            // The activity is given the popup before show() is called.
            this.loginActivity.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean existPhoneBean) {
        if (existPhoneBean.isId()) {
            String message;
            // An empty or null input toasts a prompt and sends no request.
            if (TextUtils.isEmpty(this.loginActivity.mPicVerify)) {
                message = "\u8bf7\u8f93\u5165\u56fe\u5f62\u9a8c\u8bc1\u7801";
            } else if (this.loginActivity.mPicVerify.length() == this.loginActivity.mPicLen) {
                this.loginActivity.mViewModel.getCaptcha(this.loginActivity.mPicVerify, this.loginActivity.mPicCode);
                return;
            } else {
                message = new StringBuilder("\u8bf7\u8f93\u5165").append(this.loginActivity.mPicLen).append("\u4f4d\u56fe\u5f62\u9a8c\u8bc1\u7801").toString();
            }
            ToastUtils.showShort(message);
        }
    }
}
