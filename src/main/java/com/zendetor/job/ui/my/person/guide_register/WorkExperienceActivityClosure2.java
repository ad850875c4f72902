/*
 * Handles a successful change of an existing work entry the same way as an add: it cancels loading
 * and opens MyAdvantageActivity. The raw OnCallback passes the result as an Object, which is
 * ignored.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;

public class WorkExperienceActivityClosure2 extends BaseActivity.OnCallback {

    public final WorkExperienceActivity activity;

    public WorkExperienceActivityClosure2(WorkExperienceActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        this.activity.cancelLoading();
        MyAdvantageActivity.show(this.activity.getContext());
    }
}
