/*
 * Holds one page of the announcement list: the outer object carries the page number and the rows,
 * and each Items entry carries what a row needs to show an announcement and to decide how a tap
 * opens it. There are plain getters and setters with no checks, so every value is read exactly as
 * it was set.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One page of site announcements. pageIndex is the page the reply holds.
 */
public class AnnouncementBean {

    private int pageIndex;
    /**
     * Null until set, so code that walks the rows must check for null as well as for an empty
     * list.
     */
    private List<Items> items;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One announcement. type 2 is a link whose content is the URL to open; other types are shown on
     * the detail page by id. created_at is the server's date-time text.
     */
    public static class Items {

        private int id;
        private String title;
        /**
         * A plain int with no constants here, so each place that branches on it has to repeat the
         * same number.
         */
        private int type;
        private String content;
        /**
         * Kept as text, and nothing here parses it into a date.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
