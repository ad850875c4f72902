/*
 * Holds the sub-site list for one company, each entry an int id and a name. Its SITELIST is a
 * separate type from DictBean.SITELIST with the same shape, so one cannot be assigned to the
 * other.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The sub-sites (cities) the company may release jobs in; empty when the company is not limited.
 */
public class CompanySubsiteBean {

    /**
     * Null until set, which is a different value from an empty list.
     */
    private List<SITELIST> SITE_LIST;

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public void setSITE_LIST(List<SITELIST> SITE_LIST) {
        this.SITE_LIST = SITE_LIST;
    }

    /**
     * One sub-site.
     */
    public static class SITELIST {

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
