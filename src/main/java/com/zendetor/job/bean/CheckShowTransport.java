/*
 * Wraps one boolean that decides whether a prompt appears. It defaults to false, so an unfilled
 * reply shows nothing.
 */
package com.zendetor.job.bean;

/**
 * Reply to a "should this prompt be shown" check (password, resume completion, resume download):
 * show is true when the prompt is due. CheckShowBean is the same reply.
 */
public class CheckShowTransport {

    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
