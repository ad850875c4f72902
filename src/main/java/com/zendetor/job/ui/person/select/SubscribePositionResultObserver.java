/*
 * Observer of the request that saves the subscribed categories; the success payload is ignored. On
 * success it shows a short "saved" toast, sets RESULT_OK with no data and finishes
 * MultiChooseActivity.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;

/**
 * The subscribed job categories were saved: says so, and closes the chooser with RESULT_OK so the
 * caller reloads.
 */
public final class SubscribePositionResultObserver implements Observer<Resource<Object>> {
    public final MultiChooseActivity activity;

    public SubscribePositionResultObserver(MultiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission is ignored.
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("已保存");
                // The result is set before finish so that the caller receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
