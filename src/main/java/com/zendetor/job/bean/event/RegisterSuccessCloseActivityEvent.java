package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted after a successful registration; the login and account type screens close on it.
 */
public class RegisterSuccessCloseActivityEvent implements LiveEvent {
}
