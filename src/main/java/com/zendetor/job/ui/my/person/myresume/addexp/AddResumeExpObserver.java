/*
 * Handles the add-entry reply with the activity's inner OnCallback, overriding only onSuccess. On
 * success it shows a toast, sets RESULT_OK for the opener, then finishes; the returned id is not
 * read, and other states are left to OnCallback.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;

/** Reply to adding a resume entry: "保存成功" toast, RESULT_OK to the caller, close (as the older editor did). */
public final class AddResumeExpObserver implements Observer<Resource<Integer>> {

    private final ResumeAddExpActivity owner;

    public AddResumeExpObserver(ResumeAddExpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Integer> resource) {
        // owner.new is required because OnCallback is an inner class of the activity.
        resource.handler(owner.new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtils.showShort("保存成功");
                // The result is set before finish so the opener receives it.
                owner.setResult(Activity.RESULT_OK);
                owner.finish();
            }
        });
    }
}
