/*
 * Dialog confirm handler that dials the customer-service number from the global config, using the
 * activity that hosts the fragment in a MyFragmentClosure10.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.MyFragmentClosure10;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "联系客服" when posting a position is refused: dials customer service.
 */
public final class ContactServiceListener implements OnDialogListener {
    public final MyFragmentClosure10 closure;

    public ContactServiceListener(MyFragmentClosure10 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // The number is read from the config when the button is tapped, not when the listener is
        // built.
        CallPhoneUtils.callDict(closure.fragment.getActivity(), SystemConst.getConfig().getKefu_mobile());
    }
}
