/*
 * After a WeChat unbind succeeds, it shows a toast and reloads user info, so the bind row returns
 * to the unbound state.
 */
package com.zendetor.job.ui.my.settings;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class AccountSettingActivityClosure3 extends BaseActivity.OnCallback {
    private final AccountSettingActivity activity;

    public AccountSettingActivityClosure3(AccountSettingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("解绑成功");
        activity.loadData();
    }
}
