/*
 * Takes the loaded quick-reply phrases and passes the same bean to two places: the chat screen,
 * which fills its phrase list, and SystemConst, which stores it for later use.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatActivityClosure15 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatPhraseBean> {
    public final ChatActivity activity;

    public ChatActivityClosure15(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatPhraseBean phraseBean) {
        this.activity.setPhraseDataList(phraseBean);
        SystemConst.setIMChatPhraseBean(phraseBean);
    }

}
