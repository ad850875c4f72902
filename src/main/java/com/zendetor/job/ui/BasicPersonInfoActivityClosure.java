/*
 * Callback for a user-info request that records on the owning activity whether real-name
 * authentication is done.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;

class BasicPersonInfoActivityClosure extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<UserInfoBean> {
    final BasicPersonInfoActivity activity;

    BasicPersonInfoActivityClosure(BasicPersonInfoActivity activity) {
        // The qualified super call ties this inner OnCallback to the given activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // Only the value 1 counts as authenticated. Any other value sets hasRealName to false.
        this.activity.hasRealName = data.getReal_name_auth() == 1;
    }
}
