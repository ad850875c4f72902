/*
 * A shared INSTANCE with no state; its onConfirm only posts an InnerJumpBean to the LiveEventBus
 * and does not touch the account itself.
 */
package com.zendetor.job.ui.home;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "Switch to a personal account" in the dialog a company user gets from the home subscribe button:
 * moves the main screen to the "mine" tab, where the account is switched.
 */
public final class SubscribeCancelListener implements OnDialogListener {
    public static final SubscribeCancelListener INSTANCE = new SubscribeCancelListener();

    private SubscribeCancelListener() {
    }

    @Override
    public void onConfirm() {
        // The "/mine" path goes out with an empty second value, and whichever observer holds
        // InnerJumpBean acts on it.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/mine", ""));
    }
}
