package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted after a position was released or edited; the position lists reload on it.
 */
public class ReleaseEvent implements LiveEvent {

    /** Whether the release went through; observers reload only when true. */
    public boolean isSuccess = true;
}
