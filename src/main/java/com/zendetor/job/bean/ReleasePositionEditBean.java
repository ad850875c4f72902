package com.zendetor.job.bean;

/**
 * Reply of the site to a position edit.
 */
public class ReleasePositionEditBean {
}
