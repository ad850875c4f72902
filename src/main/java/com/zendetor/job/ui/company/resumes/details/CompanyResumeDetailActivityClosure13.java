/*
 * Handles the response to a download-resume request. On success it downloads the file from the
 * returned url under the returned name, showing a "downloading resume" progress text, and passes a
 * FileDownloadListener that later hands the display back through the stored handler. A 400 failure
 * shows a one-button notice dialog with the server message, and other codes go to the base
 * handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.os.Handler;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyUtils;

public class CompanyResumeDetailActivityClosure13 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<DownloadResumeBean> {
    final CompanyResumeDetailActivity outer;
    /**
     * FileDownloadListener posts its PDF display task to this handler once the file has been
     * saved.
     */
    final Handler handler;

    public CompanyResumeDetailActivityClosure13(CompanyResumeDetailActivity outer, Handler handler) {
        outer.super();
        this.outer = outer;
        this.handler = handler;
    }

    @Override
    public void onSuccess(DownloadResumeBean bean) { MyUtils.downloadResumeFile(outer, bean.getUrl(),"简历下载中", bean.getName(), new FileDownloadListener(this)); }

    @Override
    public void onFailure(String code, String msg) {
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(outer.getContext(), "提示", msg, "知道了", KnowDialogListener.INSTANCE);
        } else {
            super.onFailure(code, msg);
        }
    }
}
