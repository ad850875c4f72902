/*
 * LiveData observer for the WeChat unbind call: non-null Resources go to their handler method with
 * a new AccountSettingActivityClosure3 bound to the settings activity, and null emissions are
 * dropped; the payload is an untyped Object.
 */
package synthetic.app.job.ui.my.settings;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivityClosure3;

/**
 * Account settings: hands the WeChat unbind result to AccountSettingActivityClosure3.
 */
public final class WechatUnbindObserver implements Observer<Resource<Object>> {
    private final AccountSettingActivity owner;

    public WechatUnbindObserver(AccountSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource != null) {
            resource.handler(new AccountSettingActivityClosure3(owner));
        }
    }
}
