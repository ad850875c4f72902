/*
 * On success, whatever the data, sets RESULT_OK with no intent on the given EditContentActivity
 * and closes it.
 */
package com.zendetor.job.ui.my;

import android.app.Activity;

import com.zendetor.job.base.BaseActivity;

/**
 * 修改简历成功后关闭页面
 */
public class EditContentActivityClosure extends BaseActivity.OnCallback {

    private final EditContentActivity activity;

    public EditContentActivityClosure(EditContentActivity activity) {
        // The qualified super call binds this inner OnCallback to that activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
