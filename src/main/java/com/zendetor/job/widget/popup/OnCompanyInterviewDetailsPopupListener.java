package com.zendetor.job.widget.popup;

import com.zendetor.job.bean.CompanyInterviewListBean;

/**
 * 企业端面试详情弹窗的操作
 */
public interface OnCompanyInterviewDetailsPopupListener {
    /** The company wants to start the video interview of {@code bean}. */
    void joinInterviewRoom(CompanyInterviewListBean.InterviewBean bean);
}
