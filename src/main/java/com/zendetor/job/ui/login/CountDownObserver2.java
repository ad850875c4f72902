/*
 * Observer of the view model's countdown values for the bind screen's SMS send button. Each tick
 * rewrites the button label with the seconds left, and the completed tick restores the original
 * label and enables the button.
 */
package com.zendetor.job.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.ui.MainViewModel;

/**
 * WeChat bind screen: shows the SMS resend countdown on the send button.
 */
public final class CountDownObserver2 implements Observer<MainViewModel.CountDownBean> {
    private final LoginBindWechatActivity activity;

    public CountDownObserver2(LoginBindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MainViewModel.CountDownBean countDownBean) {
        // A null tick is ignored and leaves the button as it was.
        if (countDownBean == null) {
            return;
        }
        // While counting the button stays disabled (the SMS callback disabled it) and shows the
        // seconds left; it is enabled again when the countdown ends.
        if (countDownBean.isCompleted()) {
            activity.binding.sms.tvSend.setEnabled(true);
            activity.binding.sms.tvSend.setText("获取验证码");
        } else {
            // The label is the tick's message followed by the retry suffix; for example, a message
            // of 42 reads as 42s plus the retry wording.
            activity.binding.sms.tvSend.setText(countDownBean.getMsg() + "s后重试");
        }
    }
}
