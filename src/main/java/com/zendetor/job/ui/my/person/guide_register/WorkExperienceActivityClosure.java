/*
 * Handles a successful add of a work entry by cancelling WorkExperienceActivity's loading
 * indicator and opening MyAdvantageActivity. OnCallback is an inner class of BaseActivity, so
 * activity.super() binds it to this activity.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;

public class WorkExperienceActivityClosure extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding>.OnCallback<Integer> {

    public final WorkExperienceActivity activity;

    public WorkExperienceActivityClosure(WorkExperienceActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer bean) {
        this.activity.cancelLoading();
        MyAdvantageActivity.show(this.activity.getContext());
    }
}
