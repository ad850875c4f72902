/*
 * Event object for LiveEventBus that carries one public, mutable boolean set by its constructor.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class DismissKeyboardBoolEvent implements LiveEvent {
    public boolean dismiss;


    public DismissKeyboardBoolEvent(boolean dismiss) {
        this.dismiss = dismiss;

    }
}
