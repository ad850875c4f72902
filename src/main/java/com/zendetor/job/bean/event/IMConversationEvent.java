/*
 * Each constructor fills only its own payload, so receivers must branch on type before reading a
 * field.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/**
 * Bus event relaying IM conversation changes: 1001 new conversations, 1002 changed conversations,
 * 1003 a new total unread count.
 */
public class IMConversationEvent implements LiveEvent {

    /** 1001, 1002 or 1003. */
    public int type;
    /** The conversations of a 1001 or 1002 event; null for 1003. */
    public List<V2TIMConversation> conversationList;
    /** The total unread count of a 1003 event. */
    public long totalCount;

    /**
     * Leaves totalCount at 0; meant for 1001 and 1002.
     */
    public IMConversationEvent(int type, List<V2TIMConversation> conversationList) {
        this.type = type;
        this.conversationList = conversationList;
    }

    /**
     * Leaves conversationList null, so iterating it on a 1003 event without a check throws.
     */
    public IMConversationEvent(int type, long totalCount) {
        this.type = type;
        this.totalCount = totalCount;
    }
}
