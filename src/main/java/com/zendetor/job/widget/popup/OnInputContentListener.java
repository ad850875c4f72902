package com.zendetor.job.widget.popup;

/**
 * 输入内容弹窗的结果
 */
public interface OnInputContentListener {
    /** The text entered, trimmed; never empty. */
    void onInputContent(String content);
}
