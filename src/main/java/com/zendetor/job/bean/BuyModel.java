/*
 * Describes one package row: num and price describe the package, while select is state the screen
 * flips, so keeping only one row selected is up to the caller.
 */
package com.zendetor.job.bean;

/**
 * One package in the buy list (SMS or coin): num is the quantity, price the cost in coin, select
 * marks the package the user picked.
 */
public class BuyModel {

    private int num;
    /**
     * A double, so summed prices can carry binary rounding error.
     */
    private double price;
    private boolean select;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
