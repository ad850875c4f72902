/*
 * A string-result callback for the invite screen: on success it shows the returned message as a
 * short toast and closes the activity.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;

public class InviteCompleteResumeActivityClosure
        extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding>.OnCallback<String> {
    public final InviteCompleteResumeActivity activity;

    public InviteCompleteResumeActivityClosure(InviteCompleteResumeActivity activity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call binds the
        // callback to the given activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        ToastUtils.showShort(s);
        this.activity.finish();
    }
}
