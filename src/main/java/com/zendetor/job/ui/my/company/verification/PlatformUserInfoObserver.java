/*
 * Observer for user-info replies; a null resource is ignored, and each non-null one goes to a
 * fresh PlatformVerificationActivityClosure, which keeps the user-info step ahead of the status
 * step.
 */
package com.zendetor.job.ui.my.company.verification;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/**
 * Hands the user info to {@link PlatformVerificationActivityClosure}, which starts the status
 * query.
 */
public final class PlatformUserInfoObserver implements Observer<Resource<UserInfoBean>> {
    public final PlatformVerificationActivity activity;

    public PlatformUserInfoObserver(PlatformVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        if (resource != null) {
            resource.handler(new PlatformVerificationActivityClosure(activity));
        }
    }
}
