/*
 * Holds one page of resume-package log entries, each a date text, a count and a remark. The list
 * is kept by reference, and the class carries no page index.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the company's resume-package log (top-ups or downloads).
 */
public class CompanyResumeLogBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry: created_at is the server's date-time text, num the number of resumes, remark what
     * it was for.
     */
    public static class ItemsBean {

        private String created_at;
        /**
         * Unlike the money log's string amount, num is an int; it reads 0 when unset, so an unset
         * count and zero look the same.
         */
        private int num;
        private String remark;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
