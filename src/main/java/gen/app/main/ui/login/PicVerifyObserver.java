/*
 * Relays each picture-captcha reply seen on the register screen to a new RegisterActivityClosure
 * bound to the owning activity, which does the handling.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure;

/**
 * Register screen: hands the picture-captcha result to RegisterActivityClosure.
 */
public final class PicVerifyObserver implements Observer<Resource<PicVerifyBean>> {
    private final RegisterActivity owner;

    public PicVerifyObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure(owner));
        }
    }
}
