/*
 * Handles a successful company search for ShieldCompanySearchActivity by storing the result in its
 * mSearchCompanyBean and only then asking the view model for the shield list, so the search result
 * is saved before the shield states are fetched.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

public class ShieldCompanySearchActivityClosure extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<SearchCompanyBean> {

    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchActivityClosure(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call makes the
        // activity its enclosing instance.
        shieldCompanySearchActivity.super();
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public void onSuccess(SearchCompanyBean searchCompanyBean) {
        this.activity.mSearchCompanyBean = searchCompanyBean;
        this.activity.mViewModel.getShieldCompany();
    }
}
