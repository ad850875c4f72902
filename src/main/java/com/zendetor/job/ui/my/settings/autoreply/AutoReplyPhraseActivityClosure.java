/*
 * Handles a loaded phrase list: it stores the AUTO_REPLY phrases on the activity, shows the empty
 * layout when there are none, fills the adapter and updates the add button's counter.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 自动回复语列表回调
 */
public class AutoReplyPhraseActivityClosure
        extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<IMChatPhraseBean> {
    public final AutoReplyPhraseActivity activity;

    public AutoReplyPhraseActivityClosure(AutoReplyPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatPhraseBean bean) {
        activity.mPhraseBeans = bean.getAUTO_REPLY();
        if (activity.mPhraseBeans.size() == 0) {
            activity.mBinderAdapter.setEmptyView(R.layout.empty);
        } else {
            activity.mBinderAdapter.removeEmptyView();
        }
        activity.mBinderAdapter.setList(activity.mPhraseBeans);
        // With 3 phrases the button reads 添加自动回复语 （3/15）; the 15 is only displayed text and is not
        // checked here.
        activity.binding.btnAdd.setText("添加自动回复语 （" + activity.mPhraseBeans.size() + "/15）");
    }
}
