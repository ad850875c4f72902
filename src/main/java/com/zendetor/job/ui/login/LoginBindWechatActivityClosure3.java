package com.zendetor.job.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

/**
 * Handles the phone-existence check that comes before an SMS code is sent. On success with a known
 * phone, it passes the request on to image-captcha verification only when the typed captcha has
 * exactly mPicLen characters, and otherwise shows a toast. On a "404" failure it shows a confirm
 * popup that offers registration and cannot be dismissed by touching outside it; any other failure
 * shows the server message.
 */
public class LoginBindWechatActivityClosure3 extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<ExistPhoneBean> {

    final LoginBindWechatActivity activity;

    public LoginBindWechatActivityClosure3(LoginBindWechatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        // When isId() is false nothing happens: no toast and no captcha request.
        if (data.isId()) {
            // 发送验证码
            if (TextUtils.isEmpty(activity.mPicVerify)) {
                // 图片验证码为空
                ToastUtils.showShort("请输入图形验证码");
            } else if (activity.mPicVerify.length() != activity.mPicLen) {
                // 图片验证码不完整
                ToastUtils.showShort("请输入" + activity.mPicLen + "位图形验证码");
            } else {

                // 校验图形验证码
                activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
            }
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (code.equals("404")) {
            Context context = activity.getContext();
            String content = "您的手机号" + activity.mPhone + "尚未注册";
            // The confirm listener is built from this callback. No cancel listener is passed, and
            // the final false keeps the cancel button visible.
            RegisterConfirmListener listener = new RegisterConfirmListener(this);
            // 提示弹窗：标题、内容、取消与确认按钮
            ConfirmPopupView view = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(activity.getContext(), 8.0F))
                    .asConfirm("提示", content, "取消", "前往注册", listener, null, false);
            activity.setConfirmPopupView(view);
            view.show();
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
