/*
 * Checks the three fields of the log-off form in a fixed order: reason, picture code, then SMS
 * code. It shows a toast and stops at the first empty field, then asks the view model to close the
 * account.
 */
package lib.app.job.ui.my.settings.logoff;

import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

/**
 * Account closing: checks the reason and the codes, then sends the closing request.
 */
public final class LogOffSubmitClickListener implements View.OnClickListener {
    private final LogOffActivity activity;

    public LogOffSubmitClickListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any check, so it closes even when a field then turns out
        // to be missing.
        KeyboardUtils.hideSoftInput(v);
        String reason = activity.getStringByUI(activity.binding.etLogOff);
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("请输入账号注销原因");
            return;
        }
        // The picture code is only checked for presence. Its value is not passed on to logOff.
        if (TextUtils.isEmpty(activity.getStringByUI(activity.binding.etPic.etVerify))) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        String code = activity.getStringByUI(activity.binding.etSms.etCode);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入手机验证码");
            return;
        }
        // Only the reason and the SMS code are sent. For example, with the reason and picture code
        // filled but the SMS code empty, the third check stops the click and nothing is sent.
        activity.mViewModel.logOff(reason, code);
    }
}
