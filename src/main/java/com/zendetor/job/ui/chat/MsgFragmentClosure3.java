package com.zendetor.job.ui.chat;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Delete callback holding the fragment and the conversation it was opened for.
 */
public class MsgFragmentClosure3 implements V2TIMCallback {
    public final MsgFragment fragment;

    public final String conversationID;

    public MsgFragmentClosure3(MsgFragment fragment, String conversationID) {
        this.fragment = fragment;
        this.conversationID = conversationID;
    }

    @Override
    public void onError(int i, String s) {
        ToastUtils.showShort("删除失败，请稍后再试");
    }

    @Override
    public void onSuccess() {
        // Removes the conversation's row where it stands now: the list may have changed meanwhile.
        for (int i = 0; i < fragment.mMsgAdapter.getData().size(); i++) {
            if (conversationID.equals(((V2TIMConversation) fragment.mMsgAdapter.getData().get(i)).getConversationID())) {
                fragment.mMsgAdapter.removeAt(i);
                break;
            }
        }
        ToastUtils.showShort("删除成功");
    }
}
