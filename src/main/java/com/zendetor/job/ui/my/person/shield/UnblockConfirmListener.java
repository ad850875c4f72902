/*
 * Holds the search screen and the bean of the row captured when the dialog was built. On confirm
 * it asks the view model to unblock that bean's id, and the search-screen branch of
 * UnblockCompanyObserver handles the reply.
 */
package com.zendetor.job.ui.my.person.shield;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.bean.ShieldCompanySearchBean;

/** Confirm of "remove this company from the shield list" on the search screen: unblocks it. */
public final class UnblockConfirmListener implements OnConfirmListener {

    private final ShieldCompanySearchActivity activity;
    private final ShieldCompanySearchBean bean;

    public UnblockConfirmListener(ShieldCompanySearchActivity activity, ShieldCompanySearchBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        activity.mViewModel.unblockCompany(bean.getId());
    }
}
