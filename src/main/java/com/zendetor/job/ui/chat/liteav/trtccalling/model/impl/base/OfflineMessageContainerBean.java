/*
 * Wrapper that holds one OfflineMessageBean in its public entity field.
 */
package com.zendetor.job.ui.chat.liteav.trtccalling.model.impl.base;

public class OfflineMessageContainerBean {

    public OfflineMessageBean  entity;
}
