package com.zendetor.job.ui.my.settings.logoff;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Handles the captcha check. On success, it sends the SMS code to the saved phone using the
 * returned captcha. On failure, it clears the typed picture code, shows a toast, and requests a
 * new picture.
 */
public class LogOffActivityClosure5 extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<CaptchaBean> {
    public final LogOffActivity activity;

    public LogOffActivityClosure5(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }


    //每次失败 再刷新验证码
    @Override
    public void onFailure(String errorCode, String msg) {
        // This override doesn't call super, so the base failure handling is skipped.
        activity.binding.etPic.etVerify.setText("");
        ToastUtils.showShort("请输入正确的图形验证码");
        activity.mViewModel.getPicVerify(4);
    }

    @Override
    public void onSuccess(CaptchaBean data) {
        activity.mViewModel.sendSmsCode(activity.mCurrentPhone,data.getCaptcha(),4, 1);
    }
}
