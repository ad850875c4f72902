/*
 * Handles the user-info result for ReportActivity by showing the reporter's username and phone in
 * the footer and storing them in mName and mPhone, which the submit handler later sends.
 */
package com.zendetor.job.ui.person.report;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.ui.MainViewModel;

//用户信息返回后填充举报人姓名和电话
public class ReportActivityClosure extends BaseActivity<MainViewModel, ActivityReportBinding>.OnCallback<UserInfoBean> {
    public final ReportActivity activity;

    public ReportActivityClosure(ReportActivity activity) {
        // OnCallback is an inner class of BaseActivity, so its superclass constructor is invoked
        // on the given activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        activity.mFooterReportBinding.tvFooterReportName.setText(userInfoBean.getUsername());
        activity.mFooterReportBinding.tvFooterReportPhone.setText(userInfoBean.getPhone());

        activity.mName = userInfoBean.getUsername();
        activity.mPhone = userInfoBean.getPhone();
    }
}
