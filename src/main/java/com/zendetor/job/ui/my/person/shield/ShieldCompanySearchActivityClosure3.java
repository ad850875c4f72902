/*
 * Handles the response to an unblock request for ShieldCompanySearchActivity. Only when the
 * response reports isOk does it show a success toast, set result code -1 (Activity.RESULT_OK) so
 * the launching screen sees a change, and reload the search so the row states refresh; otherwise
 * nothing happens.
 */
package com.zendetor.job.ui.my.person.shield;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

public class ShieldCompanySearchActivityClosure3 extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<ResumeDeliveryDeleteBean> {

    public final ShieldCompanySearchActivity activity;

    public ShieldCompanySearchActivityClosure3(ShieldCompanySearchActivity shieldCompanySearchActivity) {
        shieldCompanySearchActivity.super();
        this.activity = shieldCompanySearchActivity;
    }

    @Override
    public void onSuccess(ResumeDeliveryDeleteBean resumeDeliveryDeleteBean) {
        if (resumeDeliveryDeleteBean.isOk()) {
            ToastUtils.showShort("解除成功");
            this.activity.setResult(-1);
            this.activity.loadData();
        }
    }
}
