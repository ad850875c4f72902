/*
 * One mutable flag, set by the constructor and read with isShow(): true asks for the mask, false
 * for hiding it.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event asking the resume sheet to show or hide its half-transparent mask.
 */
public class DialogMasksViewEvent implements LiveEvent {

    private boolean show;

    public DialogMasksViewEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
