/*
 * Models one search-page dictionary category as an int id and its list of entries, each entry an
 * int id and a name. Callers pick a category by its id and then read its entries.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One dictionary category of the search page; category 2 holds the recommended search words
 * (site_dict).
 */
public class DictCateBean {

    private int id;
    /**
     * Null until set; the entries keep the payload's order.
     */
    private List<SiteDict> site_dict;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SiteDict> getSite_dict() {
        return site_dict;
    }

    public void setSite_dict(List<SiteDict> site_dict) {
        this.site_dict = site_dict;
    }

    /**
     * One dictionary entry.
     */
    public static class SiteDict {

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
