/*
 * Handles a successful save by showing a "已保存" toast, then setting result -1 (Activity.RESULT_OK)
 * and finishing the activity; the response data is ignored.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

class MultiChooseActivityClosure6 extends BaseActivity.OnCallback {
    final MultiChooseActivity activity;

    MultiChooseActivityClosure6(MultiChooseActivity multiChooseActivity) {
        multiChooseActivity.super();
        this.activity = multiChooseActivity;
    }

    public void onSuccess(Object data) {
        ToastUtils.showShort("已保存");
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
