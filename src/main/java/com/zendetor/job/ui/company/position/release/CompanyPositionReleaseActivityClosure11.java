/*
 * Callback for the authentication-center request. On success it fetches company info only when the
 * pending type is "topInfoInAll", and then always clears that type. On failure it closes the
 * screen with an OK result, except for code "800400", which shows a wait-for-review dialog and
 * keeps the screen open.
 */
package com.zendetor.job.ui.company.position.release;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.utils.DialogUtils;

public class CompanyPositionReleaseActivityClosure11 extends BaseActivity.OnCallback {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure11(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override  // com.zendetor.job.base.BaseActivity$OnCallback
    public void onFailure(String code, String msg) {
        if("800400".equals(code)) {
            DialogUtils.INSTANCE.showMessage(this.activity.getContext(), "提示", "请等待客服审核", "好的", new ConfirmClickListener(this));
            return;
        }
        super.onFailure(code, msg);
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object data) {
        if((this.activity.mAuthenticationJobType.equals("topInfoInAll"))) {
            this.activity.mViewModel.getCompanyInfo();
        }

        // Clearing the type means that a later success with no new type set does not fetch company
        // info again.
        this.activity.mAuthenticationJobType = "";
    }
}
