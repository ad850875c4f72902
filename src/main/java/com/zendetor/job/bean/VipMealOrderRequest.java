package com.zendetor.job.bean;

/**
 * Request body for ordering a membership plan.
 */
public class VipMealOrderRequest {
}
