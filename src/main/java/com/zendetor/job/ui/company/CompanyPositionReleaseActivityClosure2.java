/*
 * Handles a trade-area list result: an empty list hides the trade picker row, wipes the stored
 * trade id and name and blanks the trade label, while a non-empty list only makes the row visible.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

class CompanyPositionReleaseActivityClosure2 extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<List<TradeAreaBean>> {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure2(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TradeAreaBean> data) {
        // With nothing to choose from, the earlier trade id and name are cleared so the label does
        // not keep showing a stale choice.
        if (data.size() <= 0) {
            this.activity.mHeaderPositionReleaseBinding.positionTrade.cslMenu.setVisibility(View.GONE);
            this.activity.mTradeId = "";
            this.activity.mTradeName = "";
            this.activity.mHeaderPositionReleaseBinding.positionTrade.tvInfoValue.setText(this.activity.mTradeName);
        } else {
            this.activity.mHeaderPositionReleaseBinding.positionTrade.cslMenu.setVisibility(View.VISIBLE);
        }
    }
}
