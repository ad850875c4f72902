package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * List row marker (and event) for the "add job category" tile of the home category strip; it
 * carries no data.
 */
public class HomeSubareaAddBean implements LiveEvent {
}
