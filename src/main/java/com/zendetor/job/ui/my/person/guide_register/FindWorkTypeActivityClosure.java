/*
 * Callback bound to a FindWorkTypeActivity: on completion it clears the owner's loading indicator,
 * and on success it opens EducateExperiencedActivity as the next registration step.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;

public class FindWorkTypeActivityClosure extends BaseActivity.OnCallback {
    private final FindWorkTypeActivity owner;

    public FindWorkTypeActivityClosure(FindWorkTypeActivity owner) {
        owner.super();
        this.owner = owner;

    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        owner.cancelLoading();
    }

    @Override
    public void onSuccess(Object t) {

        EducateExperiencedActivity.show(owner.getContext());
    }
}
