/*
 * Turns each countdown tick from MainViewModel into the label of the send button on the register
 * screen, and re-enables that button once a tick reports completion.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;

/**
 * Register screen: shows the SMS resend countdown on the send button.
 */
public final class CountDownObserver implements Observer<MainViewModel.CountDownBean> {
    private final RegisterActivity activity;

    public CountDownObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MainViewModel.CountDownBean countDownBean) {
        // A null tick is ignored, so the button keeps its current label and state.
        if (countDownBean == null) {
            return;
        }
        // While counting the button stays disabled (the SMS callback disabled it) and shows the
        // seconds left; it is enabled again when the countdown ends.
        if (countDownBean.isCompleted()) {
            activity.binding.msgVerify.tvSend.setEnabled(true);
            activity.binding.msgVerify.tvSend.setText("获取验证码");
        } else {
            // Example: a tick whose message is "45" makes the label read "45s后重试"; this branch
            // never changes whether the button is enabled.
            activity.binding.msgVerify.tvSend.setText(countDownBean.getMsg() + "s后重试");
        }
    }
}
