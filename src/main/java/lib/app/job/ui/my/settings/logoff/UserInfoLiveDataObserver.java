/*
 * Observer for the user info on the log-off screen. Each non-null Resource is handed to a new
 * LogOffActivityClosure3 through Resource.handler.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure3;

/**
 * Account closing: hands the user info to LogOffActivityClosure3 (the account phone).
 */
public final class UserInfoLiveDataObserver implements Observer<Resource<UserInfoBean>> {
    private final LogOffActivity owner;

    public UserInfoLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // Null emissions are ignored, and a closure is built for each real emission.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure3(owner));
        }
    }
}
