/*
 * Wraps a list of label entries, each with an id, a name, a colour string and a sort value, all
 * stored and returned exactly as set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The labels a company defined for tagging resumes.
 */
public class ResumeLabelBean {

    /**
     * Null until setItems is called, and the list is kept by reference rather than copied.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One label.
     */
    public static class Items {

        private int id;
        private String name;
        private String icon_color;
        /**
         * Plain int stored as given. This class never reorders items by it, so any ordering is
         * done by the caller.
         */
        private int sort;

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

        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
