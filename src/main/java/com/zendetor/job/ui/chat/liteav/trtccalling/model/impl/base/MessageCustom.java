/*
 * Plain data holder for a custom message: a business ID with two predefined values, a version
 * defaulting to 0, the operating user and the content.
 */
package com.zendetor.job.ui.chat.liteav.trtccalling.model.impl.base;

public class MessageCustom {

    public static final String BUSINESS_ID_AV_CALL   = "av_call";

    public static final String BUSINESS_ID_GROUP_CREATE   = "group_create";

    public String businessID;
    public int version = 0;
    public String opUser;
    public String content;

}
