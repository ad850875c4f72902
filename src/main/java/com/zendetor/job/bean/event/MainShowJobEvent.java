/*
 * Has no state, so every instance is alike and a receiver's only input is that one arrived.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Event posted through LiveEventBus to make the main screen show its job tab: the positions tab
 * in the company layout, the job list in the person layout. It carries nothing.
 */
public class MainShowJobEvent implements LiveEvent {

    public MainShowJobEvent() {
    }
}
