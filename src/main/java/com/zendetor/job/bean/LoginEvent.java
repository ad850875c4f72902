package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted after a successful login.
 */
public class LoginEvent implements LiveEvent {
}
