/*
 * Success callback for deleting a phrase: it shows a toast, marks the list screen's result as
 * changed, and reloads the phrases.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

/**
 * Reloads the phrase list after a phrase has been deleted.
 */
public class ChatPhraseActivityClosure2 extends BaseActivity.OnCallback {
    public final ChatPhraseActivity activity;

    public ChatPhraseActivityClosure2(ChatPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showShort("删除成功");
        // This result is set even if the user then leaves with the back button, so the caller
        // still learns of the deletion.
        activity.setResult(Activity.RESULT_OK);
        activity.loadData();
    }

}
