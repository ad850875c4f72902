/*
 * Callback that ignores the user-profile reply: success does nothing, and failure skips the
 * default failure handling.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;

//空壳子
public class RegisterActivityClosure8 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<UserInfoBean> {
    private final RegisterActivity registerActivity;

    public RegisterActivityClosure8(RegisterActivity registerActivity) {
        registerActivity.super();
        this.registerActivity = registerActivity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
    }


    /**
     * Not calling super here means failures produce no message.
     */
    @Override
    public void onFailure(final String r, final String msg) {

    }

}
