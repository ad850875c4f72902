package com.zendetor.job.bean;

/**
 * Reply to deleting the company video; it carries no data.
 */
public class DeleteVideoInfoBean {
}
