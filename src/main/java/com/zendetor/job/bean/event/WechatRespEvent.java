/*
 * Holds a single public field that setLoginSuccess() writes and receivers read directly.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event carrying the code of a social login authorisation.
 */
public class WechatRespEvent implements LiveEvent {

    /** The authorisation code; null or empty when the user cancelled. */
    public String code;

    /** Stores the authorisation code of a finished social login. */
    public void setLoginSuccess(String code) {
        // Stored as given, so a cancel's null or empty code reaches receivers unchanged.
        this.code = code;
    }
}
