/*
 * On success, collapses the chat's multi-function bottom panel and then asks the view model to
 * check conversation permission again for mToImUserId.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;

public class ChatActivityClosure5 extends BaseActivity.OnCallback {
    public final ChatActivity activity;

    public ChatActivityClosure5(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // 关闭底部多功能布局
        this.activity.mChatUiHelper.hideBottomLayout(false);
        // 检查权限
        this.activity.mViewModel.checkConvRole(this.activity.mToImUserId);
    }

}
