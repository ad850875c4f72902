/*
 * Dialog confirm handler that opens the user's own resume for a result from the chat activity held
 * in a ChatActivityClosure9.
 */
package bundled.app.core.ui.chat.details;

import com.zendetor.job.ui.chat.chatdetails.ChatActivityClosure9;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.OnDialogListener;

/** "去修改" of the failed-review dialog before applying from the chat: opens the own resume. */
public final class ResumeEditListener implements OnDialogListener {

    /** Request code the job detail screen uses for the same dialog. */
    private static final int REQUEST_RESUME = 3;

    private final ChatActivityClosure9 closure;

    public ResumeEditListener(ChatActivityClosure9 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // Uses the local request code 3 rather than a ChatActivity constant, so a change here has
        // to match what the chat activity expects for that code.
        MyResumeActivity.skipTo(closure.activity, REQUEST_RESUME);
    }
}
