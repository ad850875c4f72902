/*
 * Relays each user-info reply seen on the register screen to a new RegisterActivityClosure7 bound
 * to the owning activity, which does the handling.
 */
package gen.app.main.ui.login;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.login.RegisterActivityClosure7;

/**
 * Register screen: hands the user info loaded after registration to RegisterActivityClosure7.
 */
public final class UserInfoObserver implements Observer<Resource<UserInfoBean>> {
    private final RegisterActivity owner;

    public UserInfoObserver(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // Null values are skipped so handler is never called on null; each non-null emission
        // builds its own closure.
        if (resource != null) {
            resource.handler(new RegisterActivityClosure7(owner));
        }
    }
}
