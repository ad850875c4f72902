/*
 * Saves the phone number from the user-info reply on the activity. The send-code flow reads it
 * later for the existence check and the SMS request.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;

public class LogOffActivityClosure3 extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<UserInfoBean> {
    public final LogOffActivity activity;

    public LogOffActivityClosure3(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        activity.mCurrentPhone = data.getPhone();
    }
}
