/*
 * Observes MainViewModel countdown beans and rewrites the real-name screen's SMS send button on
 * each one, writing straight into the activity's binding.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.ui.MainViewModel;

/**
 * Real-name check: shows the SMS resend countdown on the send button.
 */
public final class CountDownObserver implements Observer<MainViewModel.CountDownBean> {
    private final RealNameAuthActivity activity;

    public CountDownObserver(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MainViewModel.CountDownBean countDownBean) {
        if (countDownBean == null) {
            return;
        }
        // While counting the button stays disabled (the SMS callback disabled it) and shows the
        // seconds left; it is enabled again when the countdown ends.
        if (countDownBean.isCompleted()) {
            // Turning the button back on and restoring its original label together lets the user
            // ask for a new code.
            activity.binding.tvSmsCodeSend.setEnabled(true);
            activity.binding.tvSmsCodeSend.setText("获取验证码");
        } else {
            // getMsg is shown as the seconds left. For example, a msg of 45 is shown as 45
            // followed by the retry suffix. setEnabled is not called on this branch.
            activity.binding.tvSmsCodeSend.setText(countDownBean.getMsg() + "s后重试");
        }
    }
}
