/*
 * Handles a successful custom field list by storing it on the activity and only then requesting
 * the resume, so the resume handler can read the stored list.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ActivityMyAdvantageBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

// Stores the custom field list, then requests the resume.
public class MyAdvantageActivityClosure
        extends BaseActivity<MainViewModel, ActivityMyAdvantageBinding>.OnCallback<List<CustomerFieldBean>> {

    private final MyAdvantageActivity activity;

    public MyAdvantageActivityClosure(MyAdvantageActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the superclass constructor needs the
        // activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CustomerFieldBean> data) {
        activity.mCustomerFieldBeans = data;
        activity.mViewModel.getResume();
    }
}
