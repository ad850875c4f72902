/*
 * Handles the reply to a password change: when the reply is ok, it shows a success toast, saves
 * the token from the reply, returns RESULT_OK (-1) to the caller and closes the screen.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure10
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ChangePswBean> {
    final ChangeAccountInfoActivity activity;

    ChangeAccountInfoActivityClosure10(ChangeAccountInfoActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity is passed in as its
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChangePswBean data) {
        // A reply that is not ok is ignored here, so the screen stays open and the stored token is
        // left as it was.
        if (data.isOk()) {
            ToastUtils.showShort("修改成功");
            SystemConst.setToken(data.getToken());
            this.activity.setResult(-1);
            this.activity.finish();
        }

    }
}
