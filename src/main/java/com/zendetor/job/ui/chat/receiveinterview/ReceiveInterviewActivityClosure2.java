/*
 * After an interview is confirmed successfully, reloads the invitation list from page 1 so the
 * updated status shows.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import com.zendetor.job.base.BaseActivity;

public class ReceiveInterviewActivityClosure2 extends BaseActivity.OnCallback {
    private final ReceiveInterviewActivity activity;

    public ReceiveInterviewActivityClosure2(ReceiveInterviewActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.onRefresh();
    }
}
