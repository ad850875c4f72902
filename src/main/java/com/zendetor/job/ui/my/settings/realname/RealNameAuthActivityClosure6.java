/*
 * Handles the verification result. Success returns RESULT_OK and closes the screen, and one
 * failure code gets a dialog.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

public class RealNameAuthActivityClosure6 extends BaseActivity.OnCallback {
    public final RealNameAuthActivity owner;

    public RealNameAuthActivityClosure6(RealNameAuthActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code "400" shows the server message in a confirm dialog. Other codes fall back to the
        // default failure handling.
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(this.owner.getContext(), "提示", msg, "确认", DialogConfirmListener.INSTANCE);
        } else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("认证成功");
        // -1 is Activity.RESULT_OK, which the caller sees after finish.
        this.owner.setResult(-1);
        this.owner.finish();
    }
}
