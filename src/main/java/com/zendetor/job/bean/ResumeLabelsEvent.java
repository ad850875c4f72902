/*
 * Event payload of an int action code and a label id string, both stored as given.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event from the resume label popup: 1 opens the label editor, 2 saves the chosen labels, 3
 * closes.
 */
public class ResumeLabelsEvent implements LiveEvent {

    /**
     * Defaults to 0 when never set, which is none of the three actions listed above.
     */
    private int type;
    /** Chosen label ids, comma separated. */
    private String labels;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }
}
