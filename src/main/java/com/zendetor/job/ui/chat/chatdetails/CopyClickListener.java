/*
 * Long-press menu action that copies the captured message's text through the application context,
 * then shows a short toast confirming the copy.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zendetor.job.utils.MyUtils;

/** "Copy" in a text message's long-press menu: puts the message text on the clipboard. */
public final class CopyClickListener implements View.OnClickListener {

    private final ChatActivity owner;
    private final V2TIMMessage message;

    public CopyClickListener(ChatActivity owner, V2TIMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // This is meant only for text messages, where getTextElem carries the text. The message is
        // the one captured when the menu was built.
        String text = message.getTextElem().getText();
        MyUtils.setClipText(owner.getApplicationContext(), text);
        ToastUtils.showShort("文本复制成功");
    }
}
