/*
 * Dialog confirm handler that asks the fragment's view model to switch to the other user type,
 * picking that type from the current user exactly as GoRegisterListener picks the type to
 * register.
 */
package app.ui.my.dialog.listener;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragmentClosure13;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "确定" of "确定切换吗？": switches the account to the other identity.
 */
public final class SwitchConfirmListener implements OnDialogListener {
    public final MyFragmentClosure13 closure;

    public SwitchConfirmListener(MyFragmentClosure13 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        MyFragment fragment = closure.fragment;
        // Prefers the fragment's loaded user and falls back to the global one.
        UserInfoBean user = fragment.mUserInfoBean != null ? fragment.mUserInfoBean : SystemConst.getUserInfoBean();
        // A user of type 1 switches to 2; any other type, or no user at all, switches to 1.
        int type = user != null && user.getType() == 1 ? 2 : 1;
        fragment.mViewModel.switchUserType(type);
    }
}
