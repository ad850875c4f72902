/*
 * Dialog confirm handler that opens registration for the account type opposite the current user's,
 * prefilled with that user's phone and started for a result under MyFragment.REQUEST_CHANGE.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragmentClosure13;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "去注册" when the other identity does not exist yet: opens registering it with the same phone.
 */
public final class GoRegisterListener implements OnDialogListener {
    public final MyFragmentClosure13 closure;

    public GoRegisterListener(MyFragmentClosure13 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        MyFragment fragment = closure.fragment;
        // The fragment's own copy wins, and the global user info is the fallback when the fragment
        // has none.
        UserInfoBean user = fragment.mUserInfoBean != null ? fragment.mUserInfoBean : SystemConst.getUserInfoBean();
        // Type 1 maps to 2; every other type, or no user at all, maps to 1.
        int type = user != null && user.getType() == 1 ? 2 : 1;
        // Without a user, the phone is passed as an empty string.
        RegisterActivity.skipTo(fragment, type, user != null ? user.getPhone() : "", MyFragment.REQUEST_CHANGE);
    }
}
