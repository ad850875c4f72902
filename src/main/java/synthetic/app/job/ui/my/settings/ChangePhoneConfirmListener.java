/*
 * Confirm handler that starts ChangeAccountInfoActivity in change-phone mode with REQUEST_CHANGE,
 * sharing that request code with the bind-phone dialog, so the settings activity receives both
 * forms' results under one code.
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Account settings, "changing the phone drops real-name status" dialog: confirm opens the change-phone form.
 */
public final class ChangePhoneConfirmListener implements OnDialogListener {
    private final AccountSettingActivity activity;

    public ChangePhoneConfirmListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ChangeAccountInfoActivity.skipTo(activity, ChangeAccountInfoActivity.TYPE_CHANGE_PHONE, AccountSettingActivity.REQUEST_CHANGE);
    }
}
