package com.zendetor.job.widget.popup;

/**
 * 加入黑名单弹窗的结果
 */
public interface OnBlackListAddListener {
    /**
     * @param isBlack true to put the job seeker on the blacklist, false to leave them off
     * @param reason  the reason the company gave (may be empty)
     */
    void onBlackInfo(boolean isBlack, String reason);
}
