/*
 * Handles a loaded phrase set by picking the user-greeting list for a personal account and the
 * company-greeting list otherwise, then storing it on the activity as the shared list. An empty
 * list hides the tips and shows the empty layout; a non-empty list shows the tips and removes the
 * empty view.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetPhraseActivityClosure extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<IMChatPhraseBean> {
    public final GreetPhraseActivity activity;

    public GreetPhraseActivityClosure(GreetPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatPhraseBean data) {
        if (activity.isPersonAccount()){
            activity.mPhraseBeans = data.getUSER_GREET();
        }else {
            activity.mPhraseBeans = data.getCOMPANY_GREET();
        }
        if (activity.mPhraseBeans.size() == 0){
            activity.binding.tvGreetPhraseTips.setVisibility(View.GONE);
            activity.mBinderAdapter.setEmptyView(R.layout.empty);
        }else {
            activity.binding.tvGreetPhraseTips.setVisibility(View.VISIBLE);
            activity.mBinderAdapter.removeEmptyView();
        }
        // setList runs in both branches, so the adapter always shows the list now held in
        // mPhraseBeans.
        activity.mBinderAdapter.setList(activity.mPhraseBeans);
    }
}
