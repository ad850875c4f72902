/*
 * After a successful call, asks the view model to check conversation permission again for
 * mToImUserId, so the permission state is fetched once more.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;

public class ChatActivityClosure4 extends BaseActivity.OnCallback {
    public final ChatActivity activity;

    public ChatActivityClosure4(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.mViewModel.checkConvRole(this.activity.mToImUserId);
    }
}
