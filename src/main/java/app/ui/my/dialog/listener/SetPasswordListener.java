/*
 * Dialog confirm handler that opens ChangeAccountInfoActivity for a result from the fragment in a
 * MyFragmentClosure2.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragmentClosure2;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "立即设置" of the no-password notice: opens setting a login password.
 */
public final class SetPasswordListener implements OnDialogListener {
    public final MyFragmentClosure2 closure;

    public SetPasswordListener(MyFragmentClosure2 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // Mode 5 selects the set-password form; the request code is the same REQUEST_ACCOUNT the
        // bind-phone listener uses.
        ChangeAccountInfoActivity.skipTo(closure.fragment, 5, MyFragment.REQUEST_ACCOUNT);
    }
}
