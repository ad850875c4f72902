/*
 * Handles the check made before a resume download. A positive check shows the server message in a
 * confirm dialog and downloads only on "继续"; a negative one downloads at once. Failure codes 10005
 * and 10007 instead offer a call to the service number taken from config.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;

class CompanyResumeDetailActivityClosure12 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<CheckShowBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure12(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    /**
     * Left empty; the work is done in onSuccessFull, which also receives the message text for the
     * dialog.
     */
    @Override
    public void onSuccess(CheckShowBean data) {
    }

    @Override
    public void onSuccessFull(CheckShowBean data, String msg) {
        // The download id comes from mResumeBean, so the resume detail must have loaded before
        // this runs.
        if (data.isShow()) {
            DialogUtils.INSTANCE.showMessage(outer.getContext(), "提示", msg, "继续", "取消", () -> {
                ((MainViewModel) outer.mViewModel).downloadResume(String.valueOf(outer.mResumeBean.getId()));
            });
        } else {
            outer.mViewModel.downloadResume(String.valueOf(outer.mResumeBean.getId()));
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (code.equals("10005") || code.equals("10007")) {
            DialogUtils.INSTANCE.showMessage(outer.getContext(), "提示", msg, "拨打", "取消", () -> {
                CallPhoneUtils.callDict(outer, SystemConst.getConfig().getKefu_mobile());
            });
        } else {
            // Any other failure code falls through to the base class handler.
            super.onFailure(code, msg);
        }
    }
}
