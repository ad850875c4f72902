/*
 * Completes a save whose result is an Integer. The button is re-enabled when the call completes.
 * On success the activity reports RESULT_OK (-1) and finishes, ignoring the returned number.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class BasicPersonInfoActivityClosure8 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<Integer> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure8(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this.activity.binding.button.setEnabled(true);
    }

    @Override
    public void onSuccess(Integer num) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
