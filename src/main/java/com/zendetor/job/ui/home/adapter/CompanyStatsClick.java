/*
 * One stateless INSTANCE serves every bind; the click only posts to the LiveEventBus and leaves
 * the tab switch to the InnerJumpBean observer.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.InnerJumpBean;

/**
 * The company count of the home statistics: moves the main screen to the companies tab.
 */
public final class CompanyStatsClick implements View.OnClickListener {
    public static final CompanyStatsClick INSTANCE = new CompanyStatsClick();

    private CompanyStatsClick() {
    }

    @Override
    public void onClick(View view) {
        // Uses the one-argument InnerJumpBean, which carries only the path.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise"));
    }
}
