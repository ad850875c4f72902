/*
 * Handles the update-entry reply with the activity's inner OnCallback, overriding only onSuccess.
 * On success it shows a toast, sets RESULT_OK, then finishes; the reply data is ignored and other
 * states are left to OnCallback.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.Resource;

/** Reply to updating a resume entry: "保存成功" toast, RESULT_OK to the caller, close (as the older editor did). */
public final class ChangeResumeExpObserver implements Observer<Resource<Object>> {

    private final ResumeAddExpActivity owner;

    public ChangeResumeExpObserver(ResumeAddExpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(owner.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("保存成功");
                // RESULT_OK is set before finish so it reaches the opener.
                owner.setResult(Activity.RESULT_OK);
                owner.finish();
            }
        });
    }
}
