/*
 * Image-captcha callback: it keeps the returned code in mPicCode for the later getCaptcha check
 * and shows the image in ivPicverify.
 */
package com.zendetor.job.ui.login;

import android.util.Base64;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

public class LoginBindWechatActivityClosure2 extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<PicVerifyBean> {

    private final LoginBindWechatActivity activity;

    public LoginBindWechatActivityClosure2(LoginBindWechatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(PicVerifyBean data) {
        activity.mPicCode = data.getCode();
        // The image arrives as text with a prefix; the part after the first comma is
        // Base64-decoded into bytes, and Glide loads those bytes.
        Glide.with(activity.getContext())
                .load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT))
                .into(activity.binding.ivPicverify);
    }
}
