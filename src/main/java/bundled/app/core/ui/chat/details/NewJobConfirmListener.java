/*
 * Dialog confirm handler that reuses the chat activity's current job id and IM user id to request
 * the switch, without changing any field itself.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure6;
import com.zendetor.job.utils.OnDialogListener;

/**
 * "沟通新职位" in the dialog shown when the person already chatted with the company about another
 * job: switches the conversation to this job (type 1); the reply posts the new job card.
 */
public final class NewJobConfirmListener implements OnDialogListener {

    private final ChatActivityClosure6 closure;

    public NewJobConfirmListener(ChatActivityClosure6 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        ChatActivity activity = closure.activity;
        // mJobId must already hold this job, because unlike the job chooser, nothing is stored
        // here before the call.
        activity.mViewModel.chatWithJob(activity.mJobId, activity.mToImUserId, 1);
    }
}
