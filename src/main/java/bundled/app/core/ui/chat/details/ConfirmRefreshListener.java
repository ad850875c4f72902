/*
 * Confirm handler that holds the chat closure and a user id, and passes that id to two view-model
 * calls in a fixed order.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure8;
import com.zendetor.job.utils.OnDialogListener;

/** "去刷新" before applying from the chat: refreshes the resume, then runs the ban check. */
public final class ConfirmRefreshListener implements OnDialogListener {

    private final ChatActivityClosure8 closure;
    private final int userId;

    public ConfirmRefreshListener(ChatActivityClosure8 closure, int userId) {
        this.closure = closure;
        this.userId = userId;
    }

    @Override
    public void onConfirm() {
        // The refresh is requested first, then the same ban check the cancel path runs, with the
        // same id.
        closure.activity.mViewModel.refreshResume(userId);
        closure.activity.mViewModel.applyJobIsBan(userId);
    }
}
