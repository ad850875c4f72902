/*
 * After the SMS is sent, disables the send button, starts the view model's countdown from 60, and
 * shows a toast.
 */
package com.zendetor.job.ui.my.settings.logoff;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class LogOffActivityClosure6 extends BaseActivity.OnCallback {
    public final LogOffActivity activity;

    public LogOffActivityClosure6(LogOffActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.binding.etSms.tvSend.setEnabled(false);
        activity.mViewModel.countDown(60);
        ToastUtils.showShort("发送成功");
    }
}
