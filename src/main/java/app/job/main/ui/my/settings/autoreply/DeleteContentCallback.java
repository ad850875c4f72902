/*
 * Binds a phrase id to the delete dialog when it is created and, on confirm, asks the activity's
 * view model to delete that phrase.
 */
package app.job.main.ui.my.settings.autoreply;

import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

/**
 * Auto-reply phrases, delete dialog: confirm deletes that phrase.
 */
public final class DeleteContentCallback implements OnDialogListener {
    private final AutoReplyPhraseActivity activity;
    /**
     * The id of the phrase the dialog was opened for; it stays fixed for the life of this
     * callback.
     */
    private final int chatId;

    public DeleteContentCallback(AutoReplyPhraseActivity activity, int chatId) {
        this.activity = activity;
        this.chatId = chatId;
    }

    @Override
    public void onConfirm() {
        activity.mViewModel.deleteChatPhrase(chatId);
    }
}
