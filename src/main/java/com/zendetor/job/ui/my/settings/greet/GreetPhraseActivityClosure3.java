/*
 * On success, writes the switch's current checked state into the cached user settings as 1 or 0,
 * stores the user info back through SystemConst, and shows a toast.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;

public class GreetPhraseActivityClosure3  extends BaseActivity.OnCallback{
    public final GreetPhraseActivity activity;

    public GreetPhraseActivityClosure3(GreetPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoBean mPersonBean = activity.mPersonBean;
        // With no settings object, both the cache update and the toast are skipped, so the switch
        // change isn't recorded locally.
        if (mPersonBean.getSettings() != null){
            mPersonBean.getSettings().setAuto_send_im_greet_switch(activity.binding.swAutoSend.isChecked() ? 1 :0 );
            SystemConst.setUserInfoBean(mPersonBean);
            ToastUtils.showShort("修改成功");
        }
    }
}
