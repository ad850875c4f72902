/*
 * Holds one purchasable plan, with the price as a string and every amount as an int. Arithmetic on
 * the price therefore needs parsing first, and any count left unset reads 0.
 */
package com.zendetor.job.bean;

/**
 * A membership plan a company can buy: its price in yuan, how many days it lasts, and what it
 * includes (position releases, resume downloads, virtual currency, job-fair tickets).
 */
public class VipMealBean {

    private int id;
    private String name;
    /**
     * The price is kept as text, so a value such as 99.00 keeps its decimals and formatting
     * instead of being turned into a number. It is parsed before comparing or adding.
     */
    private String price;
    /**
     * A whole number of days; a plan of 0 days is not rejected here.
     */
    private int days;
    private int release_num;
    private int download_num;
    private int e_money;
    private int fair_ticket;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getRelease_num() {
        return release_num;
    }

    public void setRelease_num(int release_num) {
        this.release_num = release_num;
    }

    public int getDownload_num() {
        return download_num;
    }

    public void setDownload_num(int download_num) {
        this.download_num = download_num;
    }

    public int getE_money() {
        return e_money;
    }

    public void setE_money(int e_money) {
        this.e_money = e_money;
    }

    public int getFair_ticket() {
        return fair_ticket;
    }

    public void setFair_ticket(int fair_ticket) {
        this.fair_ticket = fair_ticket;
    }
}
