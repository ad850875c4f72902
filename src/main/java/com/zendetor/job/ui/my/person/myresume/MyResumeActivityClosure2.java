/*
 * The middle step of the load chain started by loadData. It stores the custom-field definitions on
 * the activity and only then requests the resume, so the resume callback, which reads
 * mCustomerFieldBeans, finds them set.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class MyResumeActivityClosure2 extends BaseActivity<MainViewModel, ActivityMyResumeBinding>.OnCallback<List<CustomerFieldBean>> {
    public final MyResumeActivity activity;

    public MyResumeActivityClosure2(MyResumeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CustomerFieldBean> data) {
        this.activity.mCustomerFieldBeans = data;
        this.activity.mViewModel.getResume();
    }
}
