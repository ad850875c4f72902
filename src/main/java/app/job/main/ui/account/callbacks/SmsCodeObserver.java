/*
 * Starts the resend wait after a successful SMS send. The countdown runs in the view model and is
 * shown by CountDownObserver, which enables the button again at the end.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: the SMS code was sent; disables the button and starts the 60 s countdown.
 */
public final class SmsCodeObserver implements Observer<Resource<Object>> {
    private final ChangeAccountInfoActivity owner;

    public SmsCodeObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Disabled first so a second send cannot be tapped while the countdown starts.
                activity.binding.etSms.tvSend.setEnabled(false);
                activity.mViewModel.countDown(60);
                ToastUtils.showShort("发送成功");
            }
        });
    }
}
