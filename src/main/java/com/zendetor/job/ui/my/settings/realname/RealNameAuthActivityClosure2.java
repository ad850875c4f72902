/*
 * Handles a new image captcha: it keeps the returned code and shows the decoded image in the
 * captcha view.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.util.Base64;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;

public class RealNameAuthActivityClosure2
        extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<PicVerifyBean> {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure2(RealNameAuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(PicVerifyBean data) {
        // This code is later sent together with the user's input when the captcha is checked.
        this.owner.mPicCode = data.getCode();
        // the image comes as a data URI, the Base64 payload follows the comma
        Glide.with(this.owner.getContext()).load(Base64.decode(data.getImage().split(",")[1], 0)).into(this.owner.binding.ivPicCode);
    }
}
