package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Event posted when the current site (city) should be checked again against the located city; it
 * carries no data.
 */
public class ChangeSiteNameEvent implements LiveEvent {
}
