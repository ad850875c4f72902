package com.zendetor.job.widget.popup;

/**
 * 职位置顶弹窗的结果
 */
public interface OnTopCompanyPopupListener {
    /**
     * @param topType "normal" or "super"
     * @param days    the number of days, as text (for example "7")
     */
    void onCompanyTop(String topType, String days);
}
