/*
 * Stores the custom field definitions returned by the server on the activity and then asks the
 * view model for the resume.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class BasicPersonInfoActivityClosure2 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<List<CustomerFieldBean>> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure2(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CustomerFieldBean> list) {
        this.activity.mCustomerFieldBeans = list;
        // The resume is requested only after the list is stored, since the resume handler in
        // BasicPersonInfoActivityClosure4 iterates mCustomerFieldBeans to fill in each field's
        // value.
        this.activity.mViewModel.getResume();
    }
}
