/*
 * Routes the shield-list reply to the closure of the screen that built the observer. The
 * constructor used fixes which of the two fields is set, and the other stays null, so one instance
 * always serves a single screen.
 */
package com.zendetor.job.ui.my.person.shield;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ShieldCompanyBean;

/**
 * The shield list reply: on the list screen handed to ShieldCompanyActivityClosure, on the search
 * screen to ShieldCompanySearchActivityClosure2 (which builds the flagged rows).
 */
public final class ShieldCompanyObserver implements Observer<Resource<ShieldCompanyBean>> {

    private final ShieldCompanyActivity listActivity;
    private final ShieldCompanySearchActivity searchActivity;

    public ShieldCompanyObserver(ShieldCompanyActivity activity) {
        this.listActivity = activity;
        this.searchActivity = null;
    }

    public ShieldCompanyObserver(ShieldCompanySearchActivity activity) {
        this.listActivity = null;
        this.searchActivity = activity;
    }

    @Override
    public void onChanged(Resource<ShieldCompanyBean> resource) {
        // The list-screen field is tested first; when it is null the search-screen branch runs, so
        // the branch never changes after construction.
        if (listActivity != null) {
            resource.handler(new ShieldCompanyActivityClosure(listActivity));
        } else {
            resource.handler(new ShieldCompanySearchActivityClosure2(searchActivity));
        }
    }
}
