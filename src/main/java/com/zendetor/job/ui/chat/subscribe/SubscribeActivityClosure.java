/*
 * Turns a successful list of subscribed positions into the activity's mSelectRightIds string,
 * which is joined with commas in list order. For example, ids 3, 8 and 15 give "3,8,15", and an
 * empty list leaves "".
 */
package com.zendetor.job.ui.chat.subscribe;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubscribePositionBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class SubscribeActivityClosure extends BaseActivity<MainViewModel, ActivitySubscribeBinding>.OnCallback<List<SubscribePositionBean>> {

    public final SubscribeActivity activity;
    public SubscribeActivityClosure(SubscribeActivity activity) {
        // Qualified superclass constructor call: OnCallback is an inner class of BaseActivity, so
        // it needs the activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubscribePositionBean> result) {
        // Cleared first so ids from an earlier result never build up.
        activity.mSelectRightIds = "";
        if (result.size() != 0) {
            for (SubscribePositionBean positionBean : result) {
                // While the string is still empty, no separator goes before the id; every later id
                // gets a leading comma.
                if (TextUtils.isEmpty(activity.mSelectRightIds)) {
                    activity.mSelectRightIds += positionBean.getId();
                } else {
                    activity.mSelectRightIds += "," + positionBean.getId();
                }
            }
        }
    }
}
