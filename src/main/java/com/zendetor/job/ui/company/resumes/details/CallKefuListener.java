/*
 * Click handler on the lock overlay that dials the service number shown there.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.zendetor.job.utils.CallPhoneUtils;

/**
 * The service number on the lock overlay: dials it.
 */
public final class CallKefuListener implements View.OnClickListener {
    public final CompanyResumeDetailActivityClosure3x1 closure;

    public CallKefuListener(CompanyResumeDetailActivityClosure3x1 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        CompanyResumeDetailActivity activity = closure.parent.activity;
        // The number is whatever the overlay's service-phone text view shows when tapped, read
        // through the activity, not a configured value.
        CallPhoneUtils.callDict(activity, activity.getStringByUI(activity.binding.lock.tvLockKefuPhone));
    }
}
