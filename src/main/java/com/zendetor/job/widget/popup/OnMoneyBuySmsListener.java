package com.zendetor.job.widget.popup;

/**
 * 币兑换短信弹窗的结果
 */
public interface OnMoneyBuySmsListener {
    /** @param ebNum the amount of coins to exchange for text messages */
    void onBuySmsEb(int ebNum);
}
