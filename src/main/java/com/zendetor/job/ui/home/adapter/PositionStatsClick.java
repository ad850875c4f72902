/*
 * Stateless click listener shared as one instance. A tap posts an in-app jump event carrying the
 * jobs route on the event bus.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

/**
 * The job count of the home statistics: moves the main screen to the jobs tab.
 */
public final class PositionStatsClick implements View.OnClickListener {
    public static final PositionStatsClick INSTANCE = new PositionStatsClick();

    private PositionStatsClick() {
    }

    @Override
    public void onClick(View view) {
        // Posted on the channel keyed by the event class, so every observer of InnerJumpBean
        // receives the route.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
    }
}
