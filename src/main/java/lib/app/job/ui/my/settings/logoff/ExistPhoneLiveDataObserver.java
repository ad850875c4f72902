/*
 * Observer for the phone-exists check on the log-off screen. Each non-null Resource is dispatched
 * through Resource.handler to a new LogOffActivityClosure4.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure4;

/**
 * Account closing: hands the phone-exists check to LogOffActivityClosure4.
 */
public final class ExistPhoneLiveDataObserver implements Observer<Resource<ExistPhoneBean>> {
    private final LogOffActivity owner;

    public ExistPhoneLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ExistPhoneBean> resource) {
        // Null emissions are dropped, and a fresh closure bound to the owner is built for each
        // real one.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure4(owner));
        }
    }
}
