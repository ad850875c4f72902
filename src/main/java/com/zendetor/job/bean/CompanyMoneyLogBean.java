/*
 * Holds one page of coin log entries, each a date text, an amount text and a remark. The list is
 * kept by reference, and the class carries no page index.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the company's coin log (top-ups or spending).
 */
public class CompanyMoneyLogBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry: created_at is the server's date-time text, amount the change, remark what it was
     * for.
     */
    public static class ItemsBean {

        private String created_at;
        /**
         * Kept as a string, so a sign in it, as in "-10" or "+50", stays part of the text until
         * parsed.
         */
        private String amount;
        private String remark;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
