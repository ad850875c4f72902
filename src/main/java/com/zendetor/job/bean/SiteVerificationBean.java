package com.zendetor.job.bean;

/**
 * One entry of the site's verification check for a position.
 */
public class SiteVerificationBean {
}
