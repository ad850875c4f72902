/*
 * Dialog confirm handler that starts ChangeAccountInfoActivity in its bind-phone mode under
 * REQUEST_CHANGE, the same request code the change-phone dialog uses, so both forms report back to
 * the settings activity under one code.
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Account settings, "no phone bound" dialog: the button opens the bind-phone form.
 */
public final class BindPhoneConfirmListener implements OnDialogListener {
    private final AccountSettingActivity activity;

    public BindPhoneConfirmListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ChangeAccountInfoActivity.skipTo(activity, ChangeAccountInfoActivity.TYPE_BIND_PHONE, AccountSettingActivity.REQUEST_CHANGE);
    }
}
