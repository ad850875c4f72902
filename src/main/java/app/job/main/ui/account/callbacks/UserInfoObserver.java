/*
 * Passes each non-null user-info Resource to a newly built closure bound to the activity. What the
 * form shows from it is decided in that closure, not here.
 */
package app.job.main.ui.account.callbacks;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivityClosure;

/**
 * Change-account form: hands the user info to ChangeAccountInfoActivityClosure (current name/phone).
 */
public final class UserInfoObserver implements Observer<Resource<UserInfoBean>> {
    private final ChangeAccountInfoActivity owner;

    public UserInfoObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        // Null emissions are skipped, and a fresh closure is made for each emission.
        if (resource != null) {
            resource.handler(new ChangeAccountInfoActivityClosure(owner));
        }
    }
}
