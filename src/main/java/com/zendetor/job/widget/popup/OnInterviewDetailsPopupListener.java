package com.zendetor.job.widget.popup;

import com.zendetor.job.bean.CompanyInterviewListBean;

/**
 * 求职者面试详情弹窗的操作
 */
public interface OnInterviewDetailsPopupListener {
    /** The job seeker accepts the interview with this id. */
    void confirmInterview(String id);

    /** The job seeker joins the video interview of {@code bean}. */
    void joinInterviewRoom(CompanyInterviewListBean.InterviewBean bean);

    /** The job seeker declines the interview with this id. */
    void rejectInterview(String id);
}
