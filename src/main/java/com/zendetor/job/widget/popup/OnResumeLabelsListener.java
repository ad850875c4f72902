package com.zendetor.job.widget.popup;

/**
 * 简历标签弹窗的操作
 */
public interface OnResumeLabelsListener {
    /** The labels chosen for the resume were saved. */
    void onSaveResumeLabels();

    /** The user wants to manage the company's labels (the label settings screen). */
    void onSkipLabelPage();
}
