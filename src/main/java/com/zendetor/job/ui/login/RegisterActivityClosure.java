/*
 * Handles a fetched picture code. It stores the server code in mPicCode, decodes the Base64 image
 * into ivPicVerify with Glide, and clears the typed picture code and SMS code, which belonged to
 * the previous image.
 */
package com.zendetor.job.ui.login;

import android.util.Base64;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

import com.bumptech.glide.Glide;

public class RegisterActivityClosure extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<PicVerifyBean> {


    private final RegisterActivity registerActivity;

    public RegisterActivityClosure(RegisterActivity registerActivity) {
        registerActivity.super();
        this.registerActivity = registerActivity;
    }


    @Override
    public void onSuccess(PicVerifyBean data) {
        registerActivity.mPicCode = data.getCode();
        // the image arrives as a data URI; the part after the comma is the Base64 payload
        Glide.with(registerActivity.getContext()).load(Base64.decode(data.getImage().split(",")[1], 0)).into(registerActivity.binding.ivPicVerify);
        // Clearing these fields fires their watchers, which empty the members and disable the
        // register button.
        registerActivity.binding.etPicVerify.setText("");
        registerActivity.binding.msgVerify.etCode.setText("");
    }
}
