/*
 * LiveData observer for the WeChat bind call: each Resource is passed to its handler method
 * together with a fresh AccountSettingActivityClosure2 bound to the settings activity, and that
 * closure does the reacting.
 */
package synthetic.app.job.ui.my.settings;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivityClosure2;

/**
 * Account settings: hands the WeChat bind result to AccountSettingActivityClosure2.
 */
public final class BindWechatObserver implements Observer<Resource<UserInfoBean>> {
    private final AccountSettingActivity owner;

    public BindWechatObserver(AccountSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // A null emission is skipped outright, so no callback runs for it.
        if (resource != null) {
            resource.handler(new AccountSettingActivityClosure2(owner));
        }
    }
}
