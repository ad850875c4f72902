/*
 * Result callback that hides the loading indicator and opens the work experience screen, ignoring
 * the Integer it receives. Because it is an inner class of BaseActivity, the constructor binds it
 * to the activity with a qualified super call.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;

public class EducateExperiencedActivityClosure extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding>.OnCallback<Integer> {
    public final EducateExperiencedActivity owner;

    public EducateExperiencedActivityClosure(EducateExperiencedActivity educateExperiencedActivity) {
        educateExperiencedActivity.super();
        owner = educateExperiencedActivity;
    }

    @Override
    public void onSuccess(Integer num) {
        owner.cancelLoading();
        WorkExperienceActivity.show(owner.getContext());
    }
}
