/*
 * Does the same steps as the other save callback: a saved toast, a reload, dismissal of the popup
 * in mPopupView, and RESULT_OK.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ResumeLabelSettingActivityClosure3 extends BaseActivity.OnCallback{

    public final ResumeLabelSettingActivity settingActivity;

    public ResumeLabelSettingActivityClosure3(ResumeLabelSettingActivity activity) {
        activity.super();
        this.settingActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("保存成功");
        settingActivity.loadData();
        settingActivity.mPopupView.dismiss();
        // setResult only sets the code returned when the activity finishes; it does not close the
        // screen.
        settingActivity.setResult(Activity.RESULT_OK);
    }
}
