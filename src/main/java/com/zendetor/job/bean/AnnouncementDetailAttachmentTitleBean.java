package com.zendetor.job.bean;

/**
 * List row marker for the "attachments" heading on the announcement detail page; it carries no
 * data.
 */
public class AnnouncementDetailAttachmentTitleBean {
}
