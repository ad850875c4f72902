/*
 * Success callback for a label save: it shows a saved toast, reloads the list, dismisses the edit
 * popup held in mPopupView, and sets RESULT_OK for the screen that opened this one through skipTo.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ResumeLabelSettingActivityClosure2 extends BaseActivity.OnCallback{

    public final ResumeLabelSettingActivity settingActivity;

    public ResumeLabelSettingActivityClosure2(ResumeLabelSettingActivity activity) {
        // Binds the inner OnCallback to this activity as its enclosing instance.
        activity.super();
        this.settingActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("保存成功");
        settingActivity.loadData();
        settingActivity.mPopupView.dismiss();
        // The caller (the remark screen, the chat) reloads its labels on RESULT_OK.
        settingActivity.setResult(Activity.RESULT_OK);
    }
}
