/*
 * Keeps the activity it was built with and finishes exactly that one on each click; repeated
 * clicks just call finish again.
 */
package app.job.main.ui.my.settings.autoreply;

import android.view.View;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

/**
 * Auto-reply phrases: the title back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final AutoReplyPhraseActivity activity;

    public BackClickListener(AutoReplyPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
