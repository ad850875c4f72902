/*
 * Handles a shield response for ShieldCompanySearchActivity through the raw OnCallback type, so
 * the payload is ignored; it shows a success toast, sets result -1 (Activity.RESULT_OK) and
 * reloads the search to refresh the row states.
 */
package com.zendetor.job.ui.my.person.shield;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ShieldCompanySearchActivityClosure4 extends BaseActivity.OnCallback {

    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchActivityClosure4(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        shieldCompanySearchActivity.super();
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtils.showShort("屏蔽成功");
        this.activity.setResult(-1);
        this.activity.loadData();
    }
}
