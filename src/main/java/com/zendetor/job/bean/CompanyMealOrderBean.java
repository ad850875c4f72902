/*
 * Holds one page of package orders as a list of rows, each with date text, price text and a status
 * int; this class carries no page index.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the company's VIP package orders.
 */
public class CompanyMealOrderBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One order: created_at is the server's date-time text, amount the price text; status 1 is
     * paid.
     */
    public static class ItemsBean {

        private String created_at;
        /**
         * The price is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String amount;
        private int status;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
