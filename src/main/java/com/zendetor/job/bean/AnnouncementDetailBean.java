/*
 * Carries the whole announcement detail page: the header fields, the rich-text body, and three
 * lists, each typed by its own nested class, which the detail screen lays out as separate blocks.
 * The nested classes hold only what a row needs: a download target for an attachment, and an id
 * with a label for a linked company or job. Every list is null until set, so a screen must handle
 * a missing block as well as an empty one.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One announcement with its body (rich text in content), its attachments and the companies and jobs
 * it links to. views is the view count; updated_at is the server's date-time text.
 */
public class AnnouncementDetailBean {

    private String title;
    /**
     * Kept as raw text; rendering it is left to the screen, and nothing here strips or checks the
     * markup.
     */
    private String content;
    private String updated_at;
    /**
     * An int, so the count tops out at Integer.MAX_VALUE.
     */
    private int views;
    /**
     * Attachments come first among the blocks; an empty or null list leaves the attachment heading
     * and its rows with nothing to show.
     */
    private List<Attachments> attachments;
    private List<CompanyList> companyList;
    private List<JobList> jobList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public List<CompanyList> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyList> companyList) {
        this.companyList = companyList;
    }

    public List<JobList> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobList> jobList) {
        this.jobList = jobList;
    }

    /**
     * A downloadable file: link is its URL, name and ext make the saved file name.
     */
    public static class Attachments {

        private String name;
        /**
         * Kept apart from name, so the saved file name is built by joining the two; whether ext
         * carries its own dot is not fixed here.
         */
        private String ext;
        /**
         * The only field a download needs; name and ext shape the saved name but not the request.
         */
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A company the announcement links to; a tap opens the company by id.
     */
    public static class CompanyList {

        /**
         * The id handed on when the row is tapped; name is for display only.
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

    /**
     * A job the announcement links to; a tap opens the job by id.
     */
    public static class JobList {

        /**
         * The id handed on when the row is tapped; title is for display only.
         */
        private int id;
        private String title;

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
    }
}
