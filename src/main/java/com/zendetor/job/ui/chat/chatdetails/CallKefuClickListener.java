/*
 * Dialog callback that dials the number captured at construction, using the chat activity as the
 * context for the call. Nothing happens until the user confirms.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

/** Confirm of the customer-service dialog in the chat: calls the service number. */
public final class CallKefuClickListener implements OnDialogListener {

    private final ChatActivity owner;
    private final String mobile;

    public CallKefuClickListener(ChatActivity owner, String mobile) {
        this.owner = owner;
        this.mobile = mobile;
    }

    @Override
    public void onConfirm() {
        // The number is whatever the constructor got; it is passed on unchecked.
        MyUtils.callPhone(owner, mobile);
    }
}
