/*
 * Callback of the interview-type dialog that passes the chosen type, together with company info
 * captured earlier, to the activity's invitation popup.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;

/**
 * The chosen interview kind (offline or video) opens the invitation form for it.
 */
public final class InterviewTypeListener implements DialogUtils.OnInterviewTypeListener {
    public final CompanyResumeDetailActivityClosure14 closure;
    /**
     * Company info captured when the type dialog was shown, passed on with whichever type is
     * picked.
     */
    public final CompanyInfoBean companyInfo;

    public InterviewTypeListener(CompanyResumeDetailActivityClosure14 closure, CompanyInfoBean companyInfo) {
        this.closure = closure;
        this.companyInfo = companyInfo;
    }

    @Override
    public void onInterviewType(InterviewType type) {
        closure.outer.showInterviewInvitePopup(companyInfo, type);
    }
}
