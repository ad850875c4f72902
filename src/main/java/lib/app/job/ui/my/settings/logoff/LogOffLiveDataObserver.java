/*
 * Observer for the log-off request's result. Each non-null Resource is handed to a new
 * LogOffActivityClosure, and Resource.handler picks the branch.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure;

/**
 * Account closing: hands the log-off result to LogOffActivityClosure (sign out, back to main).
 */
public final class LogOffLiveDataObserver implements Observer<Resource<Object>> {
    private final LogOffActivity owner;

    public LogOffLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission is ignored and triggers neither sign-out nor navigation.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure(owner));
        }
    }
}
