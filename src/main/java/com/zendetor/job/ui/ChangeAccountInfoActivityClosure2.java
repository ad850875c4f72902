/*
 * Receives a picture verification challenge, keeps its code on the activity and shows its decoded
 * image in the verify image view of the picture-code input.
 */
package com.zendetor.job.ui;

import android.util.Base64;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure2
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<PicVerifyBean> {
    final ChangeAccountInfoActivity activity;

    ChangeAccountInfoActivityClosure2(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(PicVerifyBean data) {
        // The code is stored so the later getCaptcha call can send it along with the text the user
        // types. The image string must contain a comma, because index [1] is read after the split.
        this.activity.mPicCode = data.getCode();
        // the image arrives as a data URI; decode the Base64 part after the comma
        Glide.with(this.activity.getContext()).load(Base64.decode(data.getImage().split(",")[1], 0)).into(((ActivityChangeAccountInfoBinding)this.activity.binding).etPic.ivVerify);
    }
}
