/*
 * Carries the picker's choices to the release screen as a LiveEvent through LiveEventBus, with
 * each choice stored both as a code and as display text.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Event the job-release bottom picker posts with the chosen head count, education and work
 * experience (code and display text of each). dismiss tells the release screen to close the picker.
 */
public class BottomChooseReleaseEvent implements LiveEvent {

    /**
     * An event sent only to close the picker can leave every other field at its default, so a
     * receiver should check dismiss before reading the choices.
     */
    private boolean dismiss;
    /**
     * 0 until set, which a receiver cannot tell apart from a chosen count of zero.
     */
    private int peopleNum;
    /**
     * Each code is paired with the display text in the next field; set both together, or the
     * screen shows one choice while the code names another.
     */
    private String eduCode;
    private String eduValue;
    private String workExpCode;
    private String workExpValue;

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getEduCode() {
        return eduCode;
    }

    public void setEduCode(String eduCode) {
        this.eduCode = eduCode;
    }

    public String getEduValue() {
        return eduValue;
    }

    public void setEduValue(String eduValue) {
        this.eduValue = eduValue;
    }

    public String getWorkExpCode() {
        return workExpCode;
    }

    public void setWorkExpCode(String workExpCode) {
        this.workExpCode = workExpCode;
    }

    public String getWorkExpValue() {
        return workExpValue;
    }

    public void setWorkExpValue(String workExpValue) {
        this.workExpValue = workExpValue;
    }
}
