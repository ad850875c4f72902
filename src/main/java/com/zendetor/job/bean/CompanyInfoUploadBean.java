package com.zendetor.job.bean;

/**
 * List row marker for the "+" upload tile at the end of a picture or video list; it carries no
 * data.
 */
public class CompanyInfoUploadBean {
}
