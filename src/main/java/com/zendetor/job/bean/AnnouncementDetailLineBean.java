/*
 * Holds a single flag that is fixed at construction and can be changed later through the setter.
 * There is no no-argument constructor, so every separator row must state its position when it is
 * created.
 */
package com.zendetor.job.bean;

/**
 * List row marker for a separator line on the announcement detail page. afterAttachments is true
 * when the line directly follows the attachment block, so it can be drawn differently there.
 */
public class AnnouncementDetailLineBean {

    private boolean afterAttachments;

    public AnnouncementDetailLineBean(boolean afterAttachments) {
        this.afterAttachments = afterAttachments;
    }

    public boolean isAfterAttachments() {
        return afterAttachments;
    }

    public void setAfterAttachments(boolean afterAttachments) {
        this.afterAttachments = afterAttachments;
    }
}
