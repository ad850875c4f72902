/*
 * Wraps the typed text in one mutable field set by the constructor; nothing checks it, so null or
 * empty text is passed on unchanged.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event carrying the work content typed on the content edit screen.
 */
public class EditWorkContentEvent implements LiveEvent {

    private String workContent;

    public EditWorkContentEvent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }
}
