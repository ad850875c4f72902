/*
 * When the preceding call succeeds, submits the activity's pending mResumeRequest through
 * changeResume; the first call's result is ignored.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;

public class BasicPersonInfoActivityClosure3 extends BaseActivity.OnCallback {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure3(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.mViewModel.changeResume(this.activity.mResumeRequest);
    }
}
