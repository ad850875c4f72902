/*
 * Cancel handler that holds the chat closure and a user id, and on cancel only runs the view
 * model's apply ban check for that id.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure8;
import com.zendetor.job.utils.OnCancelListener;

/** "取消" of the refresh offer before applying from the chat: keeps the resume, runs the ban check. */
public final class CancelRefreshListener implements OnCancelListener {

    private final ChatActivityClosure8 closure;
    private final int userId;

    public CancelRefreshListener(ChatActivityClosure8 closure, int userId) {
        this.closure = closure;
        this.userId = userId;
    }

    @Override
    public void onCancel() {
        // No refresh is requested on this path, unlike the confirm handler, which asks for one
        // before the same check.
        closure.activity.mViewModel.applyJobIsBan(userId);
    }
}
