package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted when a person finished the registration guide; the guide screens close on it.
 */
public class PersonalRegisterSuccessEndProcessEvent implements LiveEvent {
}
