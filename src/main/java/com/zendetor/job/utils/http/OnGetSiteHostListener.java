/*
 * Callback handed to SiteHostFetcher by HttpUtils.getSiteHost.
 */
package com.zendetor.job.utils.http;

/**
 * Receives the site's name and share host; both are null when they could not be fetched.
 */
public interface OnGetSiteHostListener {
    void onSiteHost(String siteName, String host);
}
