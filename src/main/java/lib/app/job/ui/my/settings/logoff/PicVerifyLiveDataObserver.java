/*
 * Observer for the picture-captcha result on the log-off screen. Each non-null Resource goes to a
 * new LogOffActivityClosure2 through Resource.handler.
 */
package lib.app.job.ui.my.settings.logoff;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivityClosure2;

/**
 * Account closing: hands the picture-captcha result to LogOffActivityClosure2.
 */
public final class PicVerifyLiveDataObserver implements Observer<Resource<PicVerifyBean>> {
    private final LogOffActivity owner;

    public PicVerifyLiveDataObserver(LogOffActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        // Null emissions are skipped, so the current captcha image stays in place.
        if (resource != null) {
            resource.handler(new LogOffActivityClosure2(owner));
        }
    }
}
