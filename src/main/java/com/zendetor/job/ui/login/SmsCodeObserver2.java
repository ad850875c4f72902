/*
 * LiveData observer for the SMS send request on the bind screen. On success it locks the send
 * button, starts the view model's countdown, and shows a short toast; CountDownObserver2 then
 * renders the ticks.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;

/**
 * WeChat bind screen: the SMS code was sent; disables the button and starts the 60 s countdown.
 */
public final class SmsCodeObserver2 implements Observer<Resource<Object>> {
    private final LoginBindWechatActivity owner;

    public SmsCodeObserver2(LoginBindWechatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource == null) {
            return;
        }
        final LoginBindWechatActivity activity = owner;
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The button is disabled before the countdown starts, and only the completed
                // countdown enables it again.
                activity.binding.sms.tvSend.setEnabled(false);
                // The 60 is the number of seconds counted down in the view model.
                activity.mViewModel.countDown(60);
                ToastUtils.showShort("发送成功");
            }
        });
    }
}
