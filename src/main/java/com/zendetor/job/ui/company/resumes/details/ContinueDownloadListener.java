/*
 * Dialog confirm callback that asks the view model to download the current resume for the current
 * position.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "继续" of the download notice: downloads the resume.
 */
public final class ContinueDownloadListener implements OnDialogListener {
    public final CompanyResumeDetailActivityClosure12 closure;

    public ContinueDownloadListener(CompanyResumeDetailActivityClosure12 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        CompanyResumeDetailActivity outer = closure.outer;
        // Both ids are passed as strings built with String.valueOf, so a numeric id of 42 becomes
        // "42".
        outer.mViewModel.downloadResume(String.valueOf(outer.mResumeBean.getId()), String.valueOf(outer.mPositionId));
    }
}
