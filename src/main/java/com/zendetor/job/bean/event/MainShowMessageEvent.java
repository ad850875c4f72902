/*
 * Stateless: any instance serves, since receivers respond to the arrival and read nothing from it.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Event posted through LiveEventBus when a chat push is opened; the main screen then shows its
 * messages tab. It carries nothing.
 */
public class MainShowMessageEvent implements LiveEvent {

    public MainShowMessageEvent() {
    }
}
