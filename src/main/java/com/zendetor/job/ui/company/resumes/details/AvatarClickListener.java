/*
 * Click handler bound to one resume bean that opens its avatar in the shared image viewer.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.utils.DialogUtils;

/**
 * The avatar in the resume header: shows the photo full size.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure3 closure;
    public final ResumeBean bean;

    public AvatarClickListener(CompanyResumeDetailActivityClosure3 closure, ResumeBean bean) {
        this.closure = closure;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the resume has no photo object or its URL is null or empty, so the
        // viewer is never opened without a picture.
        if (bean.getUser_photo() == null || TextUtils.isEmpty(bean.getUser_photo().getUrl())) {
            return;
        }
        // The clicked view is cast to ImageView, so this listener must only be set on an
        // ImageView, or the cast throws.
        DialogUtils.INSTANCE.showImageViewer(closure.activity, (ImageView) v, bean.getUser_photo().getUrl());
    }
}
