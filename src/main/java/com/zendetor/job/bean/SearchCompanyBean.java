/*
 * Holds the result of a company name search as a list of entries, each with the company's id and
 * name. The list is null until it is set, so a caller checks for null before walking it.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Companies found by name, offered for blocking.
 */
public class SearchCompanyBean {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One company found.
     */
    public static class Items {

        /**
         * The id is an int, so it reads 0 when it was never set.
         */
        private int id;
        private String name;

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
    }
}
