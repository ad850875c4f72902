package com.zendetor.job.bean;

/**
 * Result of checking whether the account may switch between person and company.
 */
public class SwitchUserCheckBean {
}
