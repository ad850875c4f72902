/*
 * Holds one group of company categories with the categories in it, as a plain container: each
 * setter stores its argument and each getter returns it, with no checks or conversion. A
 * CompanyCategory links back to its group only through subarea_id, which should equal the
 * enclosing group's id, and nothing here enforces that match.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One group of company categories (industries): id and name of the group and the categories in it.
 */
public class CompanyCategoryBean {

    private int id;
    private String name;
    /**
     * The setter keeps the given list itself, not a copy, so later changes to that list show
     * through the getter; it is null until set.
     */
    private List<CompanyCategory> companyCategory;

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

    public List<CompanyCategory> getCompanyCategory() {
        return companyCategory;
    }

    public void setCompanyCategory(List<CompanyCategory> companyCategory) {
        this.companyCategory = companyCategory;
    }

    /**
     * One category; subarea_id is the id of its group.
     */
    public static class CompanyCategory {

        private int id;
        private int subarea_id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubarea_id() {
            return subarea_id;
        }

        public void setSubarea_id(int subarea_id) {
            this.subarea_id = subarea_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
