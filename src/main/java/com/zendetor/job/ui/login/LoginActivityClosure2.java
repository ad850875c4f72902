/*
 * Handles a successful picture-verification response: keeps its code on the login activity,
 * decodes the Base64 image payload, and has Glide show it in the activity's ivPicverify view.
 */
package com.zendetor.job.ui.login;

import android.util.Base64;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainViewModel;

import com.bumptech.glide.Glide;

public class LoginActivityClosure2 extends BaseActivity<MainViewModel, ActivityLoginBinding>.OnCallback<PicVerifyBean> {

    private final LoginActivity loginActivity;

    public LoginActivityClosure2(LoginActivity loginActivity) {
        // The activity serves as the enclosing instance that the inner OnCallback class requires.
        loginActivity.super();
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(PicVerifyBean picVerifyBean) {
        loginActivity.mPicCode = picVerifyBean.getCode();

        // the image arrives as a data URI; decode the part after the comma
        byte[] picByte = Base64.decode(picVerifyBean.getImage().split(",")[1], 0);

        // Decoding used flag 0, which is Base64.DEFAULT, and Glide ties this load to the
        // activity's context.
        Glide.with(loginActivity.getContext())
                .load(picByte)
                .into(loginActivity.binding.ivPicverify);
    }
}
