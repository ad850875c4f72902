/*
 * Shows the server's returned message as a toast, then returns RESULT_OK (-1) and finishes the
 * activity, with no further check of the reply.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;

class ChangeAccountInfoActivityClosure9
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<String> {
    final ChangeAccountInfoActivity activity;

    ChangeAccountInfoActivityClosure9(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showShort(data);
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
