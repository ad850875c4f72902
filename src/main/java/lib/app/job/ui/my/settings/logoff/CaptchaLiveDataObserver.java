/*
 * LiveData observer for the captcha check on the log-off screen. Each non-null Resource is passed
 * to a fresh LogOffActivityClosure5 through Resource.handler.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure5;

/**
 * Account closing: hands the captcha check to LogOffActivityClosure5.
 */
public final class CaptchaLiveDataObserver implements Observer<Resource<CaptchaBean>> {
    private final LogOffActivity owner;

    public CaptchaLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<CaptchaBean> resource) {
        // Null emissions are ignored, so nothing on the screen changes for them.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure5(owner));
        }
    }
}
