/*
 * Handles the check that runs before a resume download. When the check succeeds and its show flag
 * is true, a dialog with the server message asks the user whether to continue; when the flag is
 * false, the download starts at once. Failure codes 10005 and 10007 open a dialog whose first
 * button offers to contact customer service, and any other code goes to the base failure handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

public class CompanyResumeDetailActivityClosure12 extends BaseActivity<MainViewModel,ActivityCompanyResumeDetailBinding>.OnCallback<CheckShowBean> {
    final CompanyResumeDetailActivity outer;

    public CompanyResumeDetailActivityClosure12(CompanyResumeDetailActivity outer) {outer.super(); this.outer = outer;}

    @Override
    public void onSuccess(CheckShowBean bean) { }

    @Override
    public void onFailure(String code, String msg) {
        // The loading indicator is dismissed before the code is examined, so the base handler path
        // also runs with loading already closed.
        outer.cancelLoading();
        if (code.equals("10005") || code.equals("10007")) {
            DialogUtils.INSTANCE.showMessage(
                    outer.getContext(),
                    "提示",
                    msg,
                    outer.getString(R.string.str_contract_kefu),"取消",
                    new ContactKefuListener(this));
        }else {
            super.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccessFull(CheckShowBean bean, String msg) {
        // Loading is dismissed before either branch, because both end in a dialog or a new
        // request.
        outer.cancelLoading();
        if (bean.isShow()) {
            DialogUtils.INSTANCE.showMessage(
                    outer.getContext(),
                    "提示",
                    msg,
                    "继续","取消",
                    new ContinueDownloadListener(this));
        }else {
            MainViewModel mainViewModel = outer.mViewModel;
            // The resume's id and the stored position id are both sent as strings; for example, an
            // id of 42 becomes "42".
            String valueOf = String.valueOf(outer.mResumeBean.getId());
            String mPositionId = String.valueOf(outer.mPositionId);
            mainViewModel.downloadResume(valueOf, mPositionId);
        }
    }
}
