/*
 * Confirm handler that only starts the unbind request through the activity's
 * mViewModel.wechatUnBind; the reply is not handled here.
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Account settings, unbind-WeChat dialog: confirm sends the unbind request.
 */
public final class WechatUnbindConfirmListener implements OnDialogListener {
    private final AccountSettingActivity activity;

    public WechatUnbindConfirmListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.mViewModel.wechatUnBind();
    }
}
