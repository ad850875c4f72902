/*
 * LiveData observer for the resume download that builds a closure for each non-null reply, passing
 * it this screen's activity and a handler.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.DownloadResumeBean;

/**
 * Hands the resume-download reply to {@link CompanyResumeDetailActivityClosure13}, together with
 * the screen's main-thread handler that the download callbacks post to.
 */
public final class DownloadResumeObserver implements Observer<Resource<DownloadResumeBean>> {
    public final CompanyResumeDetailActivity activity;
    /**
     * Kept so every closure built for a reply shares the same handler instance given to this
     * observer.
     */
    public final Handler handler;

    public DownloadResumeObserver(CompanyResumeDetailActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onChanged(Resource<DownloadResumeBean> resource) {
        if (resource != null) {
            // A new closure is made per emission, but each receives the same handler.
            resource.handler(new CompanyResumeDetailActivityClosure13(activity, handler));
        }
    }
}
