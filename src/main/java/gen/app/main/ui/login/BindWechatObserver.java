/*
 * Observes the WeChat bind result on the register screen and, for each non-null update, gives the
 * result's handler a fresh RegisterActivityClosure8 tied to that screen.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure8;

/**
 * Register screen: hands the WeChat bind result to RegisterActivityClosure8.
 */
public final class BindWechatObserver implements Observer<Resource<UserInfoBean>> {
    private final RegisterActivity owner;

    public BindWechatObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // A null update is ignored and no closure is built.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure8(owner));
        }
    }
}
