/*
 * When a password-change response has isOk() true, shows a toast, stores the returned token,
 * reports RESULT_OK to the caller and closes the screen.
 */
package com.zendetor.job.ui.my.settings;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChangeAccountInfoActivityClosure10
        extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<ChangePswBean> {
    public final ChangeAccountInfoActivity activity;

    public ChangeAccountInfoActivityClosure10(ChangeAccountInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChangePswBean data) {
        // When isOk() is false, this callback does nothing and the screen stays open.
        if (data.isOk()) {
            ToastUtils.showShort("修改成功");
            // The token is saved before finish, so it is already stored when the caller gets
            // RESULT_OK.
            SystemConst.setToken(data.getToken());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
