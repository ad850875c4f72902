/*
 * Config callback: on success it stores the server's login_type in the activity and calls
 * initLogin, which shows the matching panel.
 */
package com.zendetor.job.ui.login;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 配置信息回调
 */
public class LoginBindWechatActivityClosure extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding>.OnCallback<ConfigBean> {

    private final LoginBindWechatActivity activity;

    public LoginBindWechatActivityClosure(LoginBindWechatActivity activity) {
        // activity.super() makes the given activity the enclosing instance of this inner
        // OnCallback subclass.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ConfigBean data) {
        activity.mLoginType = data.getLogin_type();
        // 显示对应的登录界面
        activity.initLogin();
    }
}
