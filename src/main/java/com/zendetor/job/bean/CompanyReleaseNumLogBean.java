/*
 * Holds one page of release and refresh log entries, each made of three strings: the time, the job
 * name and the kind of use. There is no page index and no numeric field.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the company's job release and refresh log.
 */
public class CompanyReleaseNumLogBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry: created_at is shown as sent, name is the job, type the kind of use.
     */
    public static class ItemsBean {

        private String created_at;
        private String name;
        /**
         * Free text that nothing here checks against a fixed set, so new kinds pass through
         * unchanged.
         */
        private String type;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
