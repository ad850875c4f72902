/*
 * Handles the delete reply with the activity's inner OnCallback. On success it sets RESULT_OK and
 * finishes, ignoring the reply data; other states are left to OnCallback.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/** Reply to deleting a resume entry: RESULT_OK to the caller and close, no toast (as the older editor did). */
public final class DeleteResumeExpObserver implements Observer<Resource<Object>> {

    private final ResumeAddExpActivity owner;

    public DeleteResumeExpObserver(ResumeAddExpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(owner.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Set before finish so the opener receives RESULT_OK and can reload its list.
                owner.setResult(Activity.RESULT_OK);
                owner.finish();
            }
        });
    }
}
