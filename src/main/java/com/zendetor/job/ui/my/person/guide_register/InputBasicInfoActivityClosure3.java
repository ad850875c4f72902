/*
 * Handles a finished image upload by showing the uploaded picture as the avatar, centre-cropped,
 * and recording its id for the next resume submit.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityInputBaseInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class InputBasicInfoActivityClosure3 extends BaseActivity<MainViewModel, ActivityInputBaseInfoBinding>.OnCallback<UploadImageBean> {
    public final InputBasicInfoActivity activity;

    public InputBasicInfoActivityClosure3(InputBasicInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadImageBean uploadImageBean) {
        Glide.with(activity.getContext()).load(uploadImageBean.getUrl()).apply(new RequestOptions().centerCrop()).into(activity.binding.avatar.ivInfoAvatar);
        // This id becomes the last argument of the ResumeRequest built on submit. Until an upload
        // succeeds it stays null.
        activity.mAvatarId = uploadImageBean.getId();
    }
}
