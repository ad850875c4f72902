/*
 * Handles the config load for WelcomeActivity. Success stores the ConfigBean in the activity and
 * SystemConst and applies its main color to the theme and XPopup dialogs; completion starts the
 * activity's initPage.
 */
package com.zendetor.job.ui.welcome;

import com.lxj.xpopup.XPopup;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

public class WelcomeActivityClosure extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<ConfigBean> {
    public final WelcomeActivity welcomeActivity;

    public WelcomeActivityClosure(WelcomeActivity welcomeActivity) {
        // OnCallback is an inner class of BaseActivity, so the qualified welcomeActivity.super()
        // binds the enclosing activity before the reference is kept.
        welcomeActivity.super();
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The page continues only when the handler reaches onCompleted; onError and onFailure
        // below do nothing themselves.
        this.welcomeActivity.initPage();
    }

    @Override
    public void onSuccess(ConfigBean configBean) {
        this.welcomeActivity.mConfigBean = configBean;
        SystemConst.setConfig(this.welcomeActivity.mConfigBean);
        // The main color is set before XPopup reads MyThemeUtils.mMainColorRes, so popups take the
        // configured color.
        MyThemeUtils.setMainColor(this.welcomeActivity.mConfigBean.getSystem_app_layout().getMain_color());
        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onFailure(String message, String code) {
    }
}
