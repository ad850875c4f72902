/*
 * Shows the trade-area menu row when the loaded list of trade areas has entries. With an empty
 * list it hides the row, resets the chosen trade id and name to empty and blanks the shown value,
 * so the form never keeps a trade that cannot be picked.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class CompanyPositionReleaseActivityClosure4
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<List<TradeAreaBean>> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure4(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TradeAreaBean> data) {
        if(data.size() > 0) {
            this.activity.binding.positionTrade.cslMenu.setVisibility(View.VISIBLE);
            // Returning early keeps any previously chosen trade when areas exist.
            return;
        }

        this.activity.binding.positionTrade.cslMenu.setVisibility(View.GONE);
        this.activity.mTradeId = "";
        this.activity.mTradeName = "";
        this.activity.binding.positionTrade.tvInfoValue.setText(this.activity.mTradeName);
    }
}
