/*
 * Public fields with no constructor, filled one by one by the sender; boxed Integer is what lets a
 * field stay null, and site_id alone has no paired shown name.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Bus event carrying a position's data to match resumes against: category group, experience,
 * education and region, each with its shown name. Null fields are not matched.
 */
public class ResumeMatchEvent implements LiveEvent {

    public Integer info_subarea;
    public String info_subarea_value;
    public Integer work_exp;
    public String work_exp_value;
    public Integer edu;
    public String edu_value;
    public Integer site_id;
    public Integer regions;
    public String regions_value;
}
