/*
 * Handles the user-profile reply that follows registration. It stores the profile and related
 * flags, announces the login, then picks the next screen from the account type and the
 * register_guide setting before closing the register screen.
 */
package com.zendetor.job.ui.login;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public class RegisterActivityClosure7 extends BaseActivity<MainViewModel, ActivityRegisterBinding>.OnCallback<UserInfoBean> {
    private final RegisterActivity registerActivity;

    public RegisterActivityClosure7(RegisterActivity registerActivity) {
        registerActivity.super();
        this.registerActivity = registerActivity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // A profile with no token keeps the session token already stored, so the saved bean always
        // carries one.
        if (TextUtils.isEmpty(userInfoBean.getToken())) {
            userInfoBean.setToken(SystemConst.getToken());
        }
        SystemConst.setPid(userInfoBean.getPid());
        SystemConst.setIsCompany(userInfoBean.getType());
        SystemConst.setUserInfoBean(userInfoBean);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        RegisterActivity.TO_EDU = false;

        // mType 1 takes the personal branch and any other value takes the company branch. Example:
        // mType 1 with register_guide 1 sets GUIDE_REGISTER true and opens InputBasicInfoActivity,
        // while register_guide 0 opens BasicPersonInfoActivity with 1 and 4.
        if (registerActivity.mType == 1) {
            if (SystemConst.getConfig().getRegister_guide()==1) {
                RegisterActivity.GUIDE_REGISTER = true;
                InputBasicInfoActivity.show(registerActivity.getContext());
            } else {
                RegisterActivity.GUIDE_REGISTER =false;
                BasicPersonInfoActivity.skipTo(registerActivity, 1, 4);
            }
        } else {
            if (SystemConst.getConfig().getRegister_guide()==1) {
                RegisterActivity.GUIDE_REGISTER = true;
                CompanyBasicInfoActivity.show(registerActivity.getContext());
            } else {
                RegisterActivity.GUIDE_REGISTER = false;
                CompanyInfoActivity.skipTo(registerActivity, 4);
            }
        }

        // The close event is posted only after the next screen has been started, then this
        // activity finishes.
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());
        registerActivity.finish();

    }
}
