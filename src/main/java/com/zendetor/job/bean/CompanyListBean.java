/*
 * Holds one page of the company list as a page index and a list of ItemsBean rows, each with
 * nested logo, industry group and open-job holders. Unlike CompanyDetailBean, a row keeps
 * is_service as Boolean and auth as Integer, so both can be null and need a null check before
 * unboxing. Labels stay one comma-separated string, not a list. Accessors only store and return.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * One page of the company list.
 */
public class CompanyListBean {

    private int pageIndex;
    private List<ItemsBean> items;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One company in the list: labels is a comma-separated list of company label codes; auth 1 is
     * certified; is_service marks a service company; welfare_value maps welfare codes to names;
     * infoList holds the company's open jobs.
     */
    public static class ItemsBean {

        private int id;
        private String name;
        /**
         * This Logo is the nested ItemsBean.Logo, a distinct type from CompanyDetailBean.Logo
         * despite the same shape, so values cannot be assigned between the two.
         */
        private Logo logo;
        /**
         * Boolean, not the int used in CompanyDetailBean, so this flag reads true, false or null;
         * if (getIs_service()) throws NullPointerException when it is null.
         */
        private Boolean is_service;
        /**
         * Integer, so an unset auth is null; auth == 1 unboxes it and throws on null, while
         * Integer.valueOf(1).equals(auth) does not.
         */
        private Integer auth;
        /**
         * Splitting on commas gives the codes in order, so "3,7" yields "3" and "7"; an empty
         * string still yields one empty element with String.split.
         */
        private String labels;
        private String scale_value;
        private Subarea subarea;
        private Map<String, String> welfare_value;
        /**
         * May be null or empty; each job keeps only its title, with no job id.
         */
        private List<InfoList> infoList;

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

        public Logo getLogo() {
            return logo;
        }

        public void setLogo(Logo logo) {
            this.logo = logo;
        }

        public Boolean getIs_service() {
            return is_service;
        }

        public void setIs_service(Boolean is_service) {
            this.is_service = is_service;
        }

        public Integer getAuth() {
            return auth;
        }

        public void setAuth(Integer auth) {
            this.auth = auth;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getScale_value() {
            return scale_value;
        }

        public void setScale_value(String scale_value) {
            this.scale_value = scale_value;
        }

        public Subarea getSubarea() {
            return subarea;
        }

        public void setSubarea(Subarea subarea) {
            this.subarea = subarea;
        }

        public Map<String, String> getWelfare_value() {
            return welfare_value;
        }

        public void setWelfare_value(Map<String, String> welfare_value) {
            this.welfare_value = welfare_value;
        }

        public List<InfoList> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoList> infoList) {
            this.infoList = infoList;
        }

        /**
         * The company logo picture.
         */
        public static class Logo {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The company's industry group.
         */
        public static class Subarea {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One open job of the company.
         */
        public static class InfoList {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
