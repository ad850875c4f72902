/*
 * Routes the unblock reply to the closure of the screen that built the observer. The constructor
 * used fixes which of the two fields is set, and the other stays null, so one instance always
 * serves a single screen.
 */
package com.zendetor.job.ui.my.person.shield;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;

/**
 * The unblock reply: on the list screen handed to ShieldCompanyActivityClosure2, on the search
 * screen to ShieldCompanySearchActivityClosure3; both reload on success.
 */
public final class UnblockCompanyObserver implements Observer<Resource<ResumeDeliveryDeleteBean>> {

    private final ShieldCompanyActivity listActivity;
    private final ShieldCompanySearchActivity searchActivity;

    public UnblockCompanyObserver(ShieldCompanyActivity activity) {
        this.listActivity = activity;
        this.searchActivity = null;
    }

    public UnblockCompanyObserver(ShieldCompanySearchActivity activity) {
        this.listActivity = null;
        this.searchActivity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeDeliveryDeleteBean> resource) {
        // The list-screen field is tested first; when it is null the search-screen branch runs, so
        // the branch never changes after construction.
        if (listActivity != null) {
            resource.handler(new ShieldCompanyActivityClosure2(listActivity));
        } else {
            resource.handler(new ShieldCompanySearchActivityClosure3(searchActivity));
        }
    }
}
