/*
 * Raw-typed variant of the success callback that hides the loading indicator and opens the work
 * experience screen, ignoring the result object.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;

public class EducateExperiencedActivityClosure2 extends BaseActivity.OnCallback {
    public final EducateExperiencedActivity owner;

    public EducateExperiencedActivityClosure2(EducateExperiencedActivity educateExperiencedActivity) {
        educateExperiencedActivity.super();
        owner = educateExperiencedActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        owner.cancelLoading();
        WorkExperienceActivity.show(owner.getContext());
    }
}
