/*
 * Handles the resume download result: on success it opens the returned URL through the activity's
 * openBrowser, with the "简历下载中" title and the file name.
 */
package com.zendetor.job.ui.company;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

class CompanyResumeDetailActivityClosure13 extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<DownloadResumeBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure13(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(DownloadResumeBean data) {
        outer.openBrowser(outer.getContext(), data.getUrl(), "简历下载中", data.getName());
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code "400" shows the message with a single "知道了" button whose action does nothing; other
        // codes go to the base handler.
        if (code.equals("400")) {
            DialogUtils.INSTANCE.showMessage(outer.getContext(), "提示", msg, "知道了", () -> {
            });
        } else {
            super.onFailure(code, msg);
        }

    }
}
