/*
 * Observer for the SMS-send result on the log-off screen. Each non-null Resource is handed to a
 * new LogOffActivityClosure6.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure6;

/**
 * Account closing: hands the SMS-send result to LogOffActivityClosure6.
 */
public final class SmsCodeLiveDataObserver implements Observer<Resource<Object>> {
    private final LogOffActivity owner;

    public SmsCodeLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission does nothing. Otherwise Resource.handler decides which closure branch
        // runs.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure6(owner));
        }
    }
}
