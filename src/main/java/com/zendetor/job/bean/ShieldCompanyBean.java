/*
 * Holds the blocked-company list. Each entry pairs the company's id with a nested object holding
 * its name, so a name is read through getItems, then getCompany, then getName. Any of those levels
 * may be null when it was never set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The companies the person has blocked.
 */
public class ShieldCompanyBean {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One blocked company.
     */
    public static class Items {

        /**
         * The id sits on the entry itself, not inside Company, so it can still be read when
         * company is null.
         */
        private int company_id;
        private Company company;

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public Company getCompany() {
            return company;
        }

        public void setCompany(Company company) {
            this.company = company;
        }

        /**
         * The blocked company.
         */
        public static class Company {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
