/*
 * Success callback for saving a phrase: it shows a toast that depends on the mode, then closes the
 * editor with RESULT_OK.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;

/**
 * Closes the editor with a positive result once the phrase has been saved.
 */
public class ChatPhraseEditActivityClosure extends BaseActivity.OnCallback {
    public final ChatPhraseEditActivity activity;

    public ChatPhraseEditActivityClosure(ChatPhraseEditActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        SystemConst.getIMChatPhraseBean();
        activity.isPersonAccount();
        // An id of 0 means a new phrase was added; any other id means an existing one was updated.
        ToastUtils.showShort(activity.mId == 0 ? "添加成功" : "保存成功");
        // The result is set before finish so the list screen's onActivityResult sees RESULT_OK and
        // reloads.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
