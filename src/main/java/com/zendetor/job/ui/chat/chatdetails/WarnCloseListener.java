/*
 * Hides the warning row through the activity's public binding, then records the close time in
 * SystemConst. Both steps run on every click, even when the row is already hidden.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;
import com.zendetor.job.base.SystemConst;

/** Close (x) of the chat's safety banner: hides it and remembers when it was closed. */
public final class WarnCloseListener implements View.OnClickListener {

    private final ChatActivity owner;

    public WarnCloseListener(ChatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.binding.llWarn.setVisibility(View.GONE);
        // Remembers the dismissal so the banner stays hidden for a while.
        SystemConst.setShowChatHeaderWarnTime();
    }
}
