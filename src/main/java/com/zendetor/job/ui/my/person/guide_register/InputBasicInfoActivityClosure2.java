/*
 * A callback that opens FindWorkTypeActivity on success and hides the activity's loading indicator
 * on completion.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;

public class InputBasicInfoActivityClosure2 extends BaseActivity.OnCallback {
    public final InputBasicInfoActivity activity;

    public InputBasicInfoActivityClosure2(InputBasicInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        FindWorkTypeActivity.show(activity.getContext());
    }

    @Override
    public void onCompleted() {
        // The base completion handling runs before the loading indicator is cancelled.
        super.onCompleted();
        activity.cancelLoading();
    }
}
