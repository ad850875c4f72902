/*
 * Success callback for loading phrases. It stores the whole result in SystemConst, rebuilds the
 * screen's list from the section that matches the account type (personal or company), keeps only
 * entries whose user id is nonzero, and then updates the adapter and the add button's counter.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;


/**
 * Fills the phrase list with the user's own phrases once they are loaded.
 */
public class ChatPhraseActivityClosure
        extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<IMChatPhraseBean> {
    public final ChatPhraseActivity activity;

    public ChatPhraseActivityClosure(ChatPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatPhraseBean imChatPhraseBean) {
        SystemConst.setIMChatPhraseBean(imChatPhraseBean);
        // The list is cleared first because each reload appends again. Skipping this would
        // duplicate every phrase.
        activity.mPhraseBeans.clear();
        if (activity.isPersonAccount()) {
            for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : imChatPhraseBean.getUSER_CHAT()) {
                // Entries with user id 0 are left out of both the list and the count used for the
                // cap.
                if (chatPhraseBean.getUser_id() != 0) {
                    activity.mPhraseBeans.add(chatPhraseBean);
                }
            }
        } else {
            for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : imChatPhraseBean.getCOMPANY_CHAT()) {
                if (chatPhraseBean.getUser_id() != 0) {
                    activity.mPhraseBeans.add(chatPhraseBean);
                }
            }
        }
        // The empty placeholder is attached only when nothing passed the filter.
        if (activity.mPhraseBeans.size() == 0) {
            activity.mBinderAdapter.setEmptyView(R.layout.empty);
        }
        activity.mBinderAdapter.setList(activity.mPhraseBeans);
        activity.binding.btChatPhrase.setVisibility(View.VISIBLE);
        // With 3 kept phrases and a cap of 15, the button text ends in "(3/15)".
        activity.binding.btChatPhrase.setText(new StringBuilder("添加常用语(").append(activity.mPhraseBeans.size()).append("/").append(activity.mMax).append(")").toString());

    }

}
