/*
 * Holds the search screen and the bean of the row captured when the dialog was built. On confirm
 * it asks the view model to block that bean's id, and BlockCompanyObserver handles the reply.
 */
package com.zendetor.job.ui.my.person.shield;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.bean.ShieldCompanySearchBean;

/** Confirm of "shield this company" on the search screen: blocks it. */
public final class ShieldConfirmListener implements OnConfirmListener {

    private final ShieldCompanySearchActivity activity;
    private final ShieldCompanySearchBean bean;

    public ShieldConfirmListener(ShieldCompanySearchActivity activity, ShieldCompanySearchBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        activity.mViewModel.blockCompany(bean.getId());
    }
}
