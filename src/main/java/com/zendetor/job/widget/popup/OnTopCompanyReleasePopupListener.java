package com.zendetor.job.widget.popup;

/**
 * 发布职位后置顶弹窗的结果
 */
public interface OnTopCompanyReleasePopupListener {
    /** The job is released without a top placement (also called when the popup closes). */
    void onOnlyRelease();

    /**
     * @param topType "normal" or "super"
     * @param days    the number of days, as text (for example "7")
     */
    void onReleaseAndTop(String topType, String days);
}
