/*
 * Stand-in for the instant-messaging SDK's conversation page (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** One page of {@link V2TIMConversationManager#getConversationList}. */
public class V2TIMConversationResult {

    private final List<V2TIMConversation> conversationList;
    private final long nextSeq;
    private final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    /** The conversations of this page, most recently active first. */
    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    /** The cursor to pass for the next page. */
    public long getNextSeq() {
        return nextSeq;
    }

    /** True when this page reached the end of the list. */
    public boolean isFinished() {
        return finished;
    }
}
