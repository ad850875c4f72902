/*
 * After a successful save, shows a saved toast, sets RESULT_OK for the caller and closes the
 * screen.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ResumeLabelRemarkActivityClosure4 extends BaseActivity.OnCallback {
    public final ResumeLabelRemarkActivity activity;

    public ResumeLabelRemarkActivityClosure4(ResumeLabelRemarkActivity resumeLabelRemarkActivity) {
        resumeLabelRemarkActivity.super();
        activity = resumeLabelRemarkActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // A success that arrives after finish has been called is ignored, so no second toast or
        // result is produced.
        if (!activity.isFinishing()) {
            ToastUtils.showShort("保存成功");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
