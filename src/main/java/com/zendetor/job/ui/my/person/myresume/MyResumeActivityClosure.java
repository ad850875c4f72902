/*
 * Handles the user-info result: the header's real-name badge is shown (0 is View.VISIBLE) only
 * when real_name_auth is 1. For any other value it is hidden with 8, View.GONE.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.ui.MainViewModel;

public class MyResumeActivityClosure extends BaseActivity<MainViewModel, ActivityMyResumeBinding>.OnCallback<UserInfoBean> {
    public final MyResumeActivity activity;

    public MyResumeActivityClosure(MyResumeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        this.activity.mHeaderResumeBinding.realNameAuth.getRoot().setVisibility(data.getReal_name_auth() == 1 ? 0 : 8);
    }
}
