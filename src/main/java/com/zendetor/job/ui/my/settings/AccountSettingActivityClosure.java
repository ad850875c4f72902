/*
 * Handles the user-info result for the account settings screen. It clears the loading state, then
 * sets the activity's three status flags and their row labels from the returned data.
 */
package com.zendetor.job.ui.my.settings;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityAccountSettingBinding;
import com.zendetor.job.ui.MainViewModel;

public class AccountSettingActivityClosure extends BaseActivity<MainViewModel, ActivityAccountSettingBinding>.OnCallback<UserInfoBean> {
    private final AccountSettingActivity activity;

    public AccountSettingActivityClosure(AccountSettingActivity activity) {
        // OnCallback is an inner class of BaseActivity, so activity.super() makes this activity
        // its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        activity.cancelLoading();
        // An empty or null phone counts as unbound; for example "" gives false.
        activity.hasBindPhone = !TextUtils.isEmpty(data.getPhone());

        // Only the value 1 counts as verified; 0 or any other value shows the unverified label.
        activity.hasRealName = data.getReal_name_auth() == 1;
        if (activity.hasRealName) activity.binding.cardVerify.tvSettingValue.setText("已认证");
        else activity.binding.cardVerify.tvSettingValue.setText("未认证");

        activity.hasBindWechat = !TextUtils.isEmpty(data.getUnionid());
        if (activity.hasBindWechat) activity.binding.wechatBind.tvSettingValue.setText("已绑定");
        else activity.binding.wechatBind.tvSettingValue.setText("未绑定");
    }
}
