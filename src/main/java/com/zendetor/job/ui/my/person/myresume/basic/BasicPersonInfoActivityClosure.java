/*
 * Records whether the user has passed real-name verification when the user info request succeeds,
 * by setting the activity's hasRealName flag.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class BasicPersonInfoActivityClosure extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<UserInfoBean> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure(BasicPersonInfoActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity has to be passed as the
        // enclosing instance before the field is set.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        this.activity.hasRealName = userInfoBean.getReal_name_auth() == 1;
    }
}
