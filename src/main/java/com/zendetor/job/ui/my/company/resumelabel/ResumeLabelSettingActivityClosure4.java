/*
 * Success callback for a label delete: it shows a deleted toast, reloads and sets RESULT_OK. It
 * dismisses no popup, because the delete dialog is a confirm popup that is not stored in
 * mPopupView.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ResumeLabelSettingActivityClosure4 extends BaseActivity.OnCallback{

    public final ResumeLabelSettingActivity settingActivity;

    public ResumeLabelSettingActivityClosure4(ResumeLabelSettingActivity activity) {
        activity.super();
        this.settingActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("删除成功");
        settingActivity.loadData();
        settingActivity.setResult(Activity.RESULT_OK);
    }
}
