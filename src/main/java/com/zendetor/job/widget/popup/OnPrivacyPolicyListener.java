package com.zendetor.job.widget.popup;

/**
 * 隐私政策弹窗的操作
 */
public interface OnPrivacyPolicyListener {
    /** A link in the text was tapped: open {@code url} as a page titled {@code title}. */
    void onSkipPage(String url, String title);

    /** The user declined. */
    void onBtnCancel();

    /** The user agreed. */
    void onBtnConfirm();
}
