/*
 * Forwards each user-info result to a new BasicPersonInfoActivityClosure via Resource.handler. The
 * observer holds only the activity and reads none of the user data itself.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UserInfoBean;

/** User info of the basic-info mode: handed to BasicPersonInfoActivityClosure (records the real-name state). */
public final class UserInfoObserver implements Observer<Resource<UserInfoBean>> {

    private final BasicPersonInfoActivity owner;

    public UserInfoObserver(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UserInfoBean> resource) {
        resource.handler(new BasicPersonInfoActivityClosure(owner));
    }
}
