/*
 * Handles the phone-existence reply by requesting a captcha check with the typed picture code and
 * its server code. Two cases lead there: a successful reply whose isId is true, and a failure with
 * code 404. In both, the picture code must first be non-empty and exactly four characters long.
 * Any other failure only shows its message.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;

public class LogOffActivityClosure4 extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<ExistPhoneBean> {
    public final LogOffActivity activity;

    public LogOffActivityClosure4(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        // The base failure handling runs first on every failure, before the 404 test.
        super.onFailure(errorCode, msg);
        // equals is called on errorCode, so it must be non-null here.
        if (errorCode.equals("404")){
            if (TextUtils.isEmpty(activity.mPicVerify)){
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            if (activity.mPicVerify.length() != 4){
                ToastUtils.showShort("请输入4位图形验证码");
                return;
            }

            activity.mViewModel.getCaptcha(activity.mPicVerify,activity.mPicCode);
        }else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean data) {
        // When isId is false, nothing happens and no message is shown.
        if (data.isId()){
            if (TextUtils.isEmpty(activity.mPicVerify)){
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            if (activity.mPicVerify.length() != 4){
                ToastUtils.showShort("请输入4位图形验证码");
                return;
            }

            activity.mViewModel.getCaptcha(activity.mPicVerify,activity.mPicCode);
        }
    }
}
