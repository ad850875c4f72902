/*
 * Every non-null UserInfoBean Resource that LiveData emits goes to Resource.handler together with
 * a new RealNameAuthActivityClosure tied to the real-name activity. The closure reads the user
 * info; this observer does not.
 */
package com.zendetor.job.ui.my.settings.realname;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/**
 * Real-name check: hands the user info to RealNameAuthActivityClosure (bound phone).
 */
public final class UserInfoObserver implements Observer<Resource<UserInfoBean>> {
    private final RealNameAuthActivity owner;

    public UserInfoObserver(RealNameAuthActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        if (resource != null) {
            resource.handler(new RealNameAuthActivityClosure(owner));
        }
    }
}
