/*
 * Acts on the Boolean result: true opens the buy-VIP screen and false shows the buy-VIP prompt
 * dialog.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.utils.DialogUtils;

public class ChatActivityClosure12 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Boolean> {
    public final ChatActivity activity;

    public ChatActivityClosure12(ChatActivity activity) {
        // The chat screen is the enclosing instance the inner OnCallback class needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean isVip) {
        if (isVip) {
            this.activity.skipIntent(BuyVipActivity.class);
        } else {
            DialogUtils.INSTANCE.showBuyVipPromptDialog(this.activity);
        }
    }
}
