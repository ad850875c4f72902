/*
 * Observer of the view model's countdown values. On each emission it rewrites the SMS send button
 * of the log-off screen.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account closing: shows the SMS resend countdown on the send button.
 */
public final class CountDownObserver implements Observer<MainViewModel.CountDownBean> {
    private final LogOffActivity activity;

    public CountDownObserver(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MainViewModel.CountDownBean countDownBean) {
        // A null value leaves the button as it is.
        if (countDownBean == null) {
            return;
        }
        // While counting the button stays disabled (the SMS callback disabled it) and shows the
        // seconds left; it is enabled again when the countdown ends.
        if (countDownBean.isCompleted()) {
            // Enabling and the text reset happen together on completion, so the button is
            // clickable again from the moment it shows the fixed prompt.
            activity.binding.etSms.tvSend.setEnabled(true);
            activity.binding.etSms.tvSend.setText("获取验证码");
        } else {
            // getMsg() supplies the number and a fixed suffix is appended. For example, a msg of
            // 42 shows 42 followed by the suffix.
            activity.binding.etSms.tvSend.setText(countDownBean.getMsg() + "s后重试");
        }
    }
}
