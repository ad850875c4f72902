package com.zendetor.job.widget.popup;

/**
 * 购买币弹窗的结果
 */
public interface OnMoneyBuyEbListener {
    /**
     * @param ebNum the amount of coins chosen
     * @param price its price in yuan
     */
    void onBuyEb(int ebNum, double price);
}
