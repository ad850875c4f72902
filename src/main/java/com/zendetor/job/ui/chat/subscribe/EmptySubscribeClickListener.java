/*
 * Posts a jump to the companies route on the app-wide LiveEventBus and then finishes the
 * subscriptions screen.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

/**
 * Button of the empty subscriptions list: asks the main screen to show the companies tab, then
 * closes this screen so that tab is visible.
 */
public final class EmptySubscribeClickListener implements View.OnClickListener {

    /**
     * The activity is reached through this closure's activity field.
     */
    private final SubscribeActivityClosure2 closure;

    public EmptySubscribeClickListener(SubscribeActivityClosure2 closure) {
        this.closure = closure;
    }

    @Override
    public void onClick(View v) {
        // The jump is posted before finish(), with an empty second argument to InnerJumpBean.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise", ""));
        closure.activity.finish();
    }
}
