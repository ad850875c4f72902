/*
 * Dialog confirm handler that opens ChangeAccountInfoActivity for a result from the fragment held
 * by a MyFragmentClosure6.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragmentClosure6;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "立即绑定" of the no-phone notice: opens binding a phone number.
 */
public final class BindPhoneListener implements OnDialogListener {
    public final MyFragmentClosure6 closure;

    public BindPhoneListener(MyFragmentClosure6 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // Mode 4 selects the phone-binding form; REQUEST_ACCOUNT is the same request code the
        // set-password listener uses.
        ChangeAccountInfoActivity.skipTo(closure.fragment, 4, MyFragment.REQUEST_ACCOUNT);
    }
}
