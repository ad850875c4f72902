/*
 * Carries one page of special topics as a list of entries plus the page's index. Each entry holds
 * an id, a name, an images-per-row count and an image url. The list and the strings stay null
 * until they are set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of the site's special topics.
 */
public class SpecialBean {

    private List<Items> items;
    /**
     * The index of this page; as an int it reads 0 when never set.
     */
    private int pageIndex;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * One special topic.
     */
    public static class Items {

        private int id;
        private String name;
        /** Images per row; 0 cannot be shown. */
        private int pic_type;
        /** Image url. */
        private String special_url;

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

        /**
         * Returns the images-per-row count unchecked, so the 0 case noted on the field reaches the
         * caller.
         */
        public int getPic_type() {
            return pic_type;
        }

        public void setPic_type(int pic_type) {
            this.pic_type = pic_type;
        }

        public String getSpecial_url() {
            return special_url;
        }

        public void setSpecial_url(String special_url) {
            this.special_url = special_url;
        }
    }
}
