package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event posted when a company finished the registration guide; the guide screens close on it.
 */
public class CompanyRegisterSuccessEndProcessEvent implements LiveEvent {
}
