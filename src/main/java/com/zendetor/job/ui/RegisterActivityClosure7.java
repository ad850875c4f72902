/*
 * Success callback for the user-info request made during registration. It stores the returned pid
 * and type in SystemConst, posts a LoginEvent on LiveEventBus, and then opens the person-info
 * screen when mType is 1 or the company-info screen otherwise.
 */
package com.zendetor.job.ui;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.company.CompanyInfoActivity;

class RegisterActivityClosure7 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<UserInfoBean>{

    final RegisterActivity activity;

    RegisterActivityClosure7(RegisterActivity activity) {
        // activity.super() is the qualified superclass call required because OnCallback is an
        // inner class of BaseActivity, so each callback belongs to one activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        SystemConst.setPid(userInfoBean.getPid());
        SystemConst.setIsCompany(userInfoBean.getType());
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        if (activity.mType == 1)
            BasicPersonInfoActivity.skipTo(activity, 1, 4);
        else
            CompanyInfoActivity.skipTo(activity, 4);
    }

}
