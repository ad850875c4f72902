package com.zendetor.job.bean;

/**
 * Event posted when the current site (city) should be checked again against the located city; it
 * carries no data.
 */
public class ChangeSiteNameEvent {
}
