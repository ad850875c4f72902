/*
 * Handles the shield list response for ShieldCompanySearchActivity: it stores the list, rebuilds
 * the activity's rows from the saved search result with a blocked flag on each row, and hands them
 * to the adapter. It depends on mSearchCompanyBean having been set by an earlier search response.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

public class ShieldCompanySearchActivityClosure2 extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<ShieldCompanyBean> {

    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchActivityClosure2(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        shieldCompanySearchActivity.super();
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public void onSuccess(ShieldCompanyBean shieldCompanyBean) {
        this.activity.mShieldCompanyBean = shieldCompanyBean;
        // Clearing first stops a repeated load from appending a second copy of every row.
        this.activity.mSearchBeans.clear();
        // Marks each search result that is already on the shield list
        for (SearchCompanyBean.Items items : this.activity.mSearchCompanyBean.getItems()) {
            // For search ids [1, 2] and shielded ids [2], the rows become (1, false) and (2,
            // true); isBlock scans the whole shield list for each result.
            this.activity.mSearchBeans.add(new ShieldCompanySearchBean(items.getId(), items.getName(), this.activity.isBlock(items.getId(), this.activity.mShieldCompanyBean)));
        }
        this.activity.mBinderAdapter.setList(this.activity.mSearchBeans);
    }
}
