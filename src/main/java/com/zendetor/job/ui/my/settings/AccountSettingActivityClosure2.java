/*
 * After a WeChat bind succeeds, it shows a success toast and reloads user info, which refreshes
 * hasBindWechat and the bind label.
 */
package com.zendetor.job.ui.my.settings;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityAccountSettingBinding;
import com.zendetor.job.ui.MainViewModel;

public class AccountSettingActivityClosure2 extends BaseActivity<MainViewModel, ActivityAccountSettingBinding>.OnCallback<UserInfoBean> {
    private final AccountSettingActivity activity;

    public AccountSettingActivityClosure2(AccountSettingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        ToastUtils.showShort("绑定成功");
        activity.loadData();
    }
}
