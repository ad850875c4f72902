/*
 * Stores the server code that belongs to a new picture captcha, decodes the image, and shows it in
 * the captcha view.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.util.Base64;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;

public class LogOffActivityClosure2 extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<PicVerifyBean> {
    public final LogOffActivity activity;

    public LogOffActivityClosure2(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(PicVerifyBean data) {
        activity.mPicCode = data.getCode();
        // The image text must contain a comma, as in a data URI. Only the segment after the first
        // comma is Base64-decoded, and Glide loads the resulting raw bytes.
        byte[] decode = Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT);
        Glide.with(activity.getContext()).load(decode).into(activity.binding.etPic.ivVerify);
    }
}
