/*
 * Checks whether the user may apply. On success it asks the view model whether applying is banned
 * for the current user id. On failure code 202401 it shows a dialog whose refresh and cancel
 * listeners are built with that id.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.DialogUtils;

import bundled.app.core.ui.chat.details.CancelRefreshListener;
import bundled.app.core.ui.chat.details.ConfirmRefreshListener;

public class ChatActivityClosure8 extends BaseActivity.OnCallback {
    public final ChatActivity activity;

    public ChatActivityClosure8(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Other failure codes do nothing here, because this override shows no dialog and does not
        // call the base handler.
        if ("202401".equals(code)) {
            int userId = SystemConst.getUserInfoBean().getId();
            DialogUtils.INSTANCE.showMessage(this.activity.getContext(), "提示", msg, "去刷新", "取消",
                    new ConfirmRefreshListener(this, userId),
                    new CancelRefreshListener(this, userId));
        }
    }

    @Override
    public void onSuccess(Object object) {
        int userId = SystemConst.getUserInfoBean().getId();
        this.activity.mViewModel.applyJobIsBan(userId);
    }

}
