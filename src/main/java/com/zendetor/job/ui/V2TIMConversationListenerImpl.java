/*
 * Relays three IM SDK conversation callbacks onto the LiveEventBus channel for
 * IMConversationEvent. Each event carries a number that subscribers switch on: 1001 for new
 * conversations, 1002 for changed ones and 1003 for the total unread count.
 */
package com.zendetor.job.ui;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.IMConversationEvent;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.List;

public class V2TIMConversationListenerImpl extends V2TIMConversationListener {

    /**
     * 有新会话时由此回调
     */
    @Override
    public void onNewConversation(List<V2TIMConversation> conversationList) {
        LiveEventBus.get(IMConversationEvent.class).post(new IMConversationEvent(1001, conversationList));
    }

    /**
     * 会话中的未读信息或者新消息/草稿有更新时
     */
    @Override
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
        LiveEventBus.get(IMConversationEvent.class).post(new IMConversationEvent(1002, conversationList));
    }

    /**
     * 接收消息未读总数回调
     */
    @Override
    public void onTotalUnreadMessageCountChanged(long totalCount) {
        // Unlike the other two events, this one carries the long count rather than a conversation
        // list.
        LiveEventBus.get(IMConversationEvent.class).post(new IMConversationEvent(1003, totalCount));
    }
}
