/*
 * LiveData observer for the user-info query: every non-null Resource is handed to its handler
 * method with a new AccountSettingActivityClosure bound to the settings activity, which does the
 * actual updating; null emissions are ignored.
 */
package synthetic.app.job.ui.my.settings;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivityClosure;

/**
 * Account settings: hands the user info to AccountSettingActivityClosure (bind and real-name state).
 */
public final class UserInfoObserver implements Observer<Resource<UserInfoBean>> {
    private final AccountSettingActivity owner;

    public UserInfoObserver(AccountSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        if (resource != null) {
            resource.handler(new AccountSettingActivityClosure(owner));
        }
    }
}
