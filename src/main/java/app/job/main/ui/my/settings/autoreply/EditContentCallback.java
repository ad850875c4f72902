/*
 * Captures a phrase id when the input popup opens, then passes the entered text and that id to the
 * view model's saveAutoReply.
 */
package app.job.main.ui.my.settings.autoreply;

import com.zendetor.job.widget.popup.OnInputContentListener;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

/**
 * Auto-reply phrases, input popup: saves the text for that phrase (id 0 adds a new one).
 */
public final class EditContentCallback implements OnInputContentListener {
    private final AutoReplyPhraseActivity activity;
    private final int chatId;

    public EditContentCallback(AutoReplyPhraseActivity activity, int chatId) {
        this.activity = activity;
        this.chatId = chatId;
    }

    @Override
    public void onInputContent(String content) {
        // The text goes through unchanged; empty or blank content is not filtered here.
        activity.mViewModel.saveAutoReply(chatId, content);
    }
}
