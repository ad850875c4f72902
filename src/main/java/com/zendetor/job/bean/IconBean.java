/*
 * Describes one entry icon with its title, link and link kind, and a nested picture object that
 * holds the picture address.
 */
package com.zendetor.job.bean;

/**
 * One home entry icon: title, picture, and the link it opens; innerLink marks a route inside the
 * app rather than a web page.
 */
public class IconBean {

    private String title;
    private String url;
    /**
     * Defaults to false, so an icon whose flag was never set reads the same as a web page link.
     */
    private boolean innerLink;
    /**
     * Null until set, so reading the picture address needs a null check on icon_image before
     * calling getUrl.
     */
    private IconImage icon_image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isInnerLink() {
        return innerLink;
    }

    public void setInnerLink(boolean innerLink) {
        this.innerLink = innerLink;
    }

    public IconImage getIcon_image() {
        return icon_image;
    }

    public void setIcon_image(IconImage icon_image) {
        this.icon_image = icon_image;
    }

    /**
     * The icon picture.
     */
    public static class IconImage {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
