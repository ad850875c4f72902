/*
 * Receives an IM user id and hands it to the activity's onSkipChat. On failure, code 501 offers a
 * pay-now prompt whose confirm is handled by PayConfirmListener, and every other code falls back
 * to the base handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class CompanyResumeDetailActivityClosure7
        extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<IMUserIdBean> {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure7(CompanyResumeDetailActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMUserIdBean userIdBean) {
        activity.onSkipChat(userIdBean.getImUserId());
    }

    @Override
    public void onFailure(String code, String message) {
        // Comparing against the literal first means a null code simply takes the default branch.
        if ("501".equals(code)) {
            DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", message, "立即支付", "取消", new PayConfirmListener(this));
        } else {
            super.onFailure(code, message);
        }
    }
}
