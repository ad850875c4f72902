package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.zendetor.job.bean.event.ResumeMatchEvent;

/**
 * Bus event posted when the current site changed; may carry the resume match to apply afterwards.
 */
public class SiteChangeEvent implements LiveEvent {

    /** The resume match to apply after the switch, or null. */
    public ResumeMatchEvent resumeMatchEvent;
}
