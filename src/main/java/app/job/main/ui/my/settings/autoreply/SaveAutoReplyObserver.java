/*
 * Observes the result of saving an auto-reply phrase and forwards each non-null Resource to its
 * handler, together with a fresh AutoReplyPhraseActivityClosure2 holding the owner.
 */
package app.job.main.ui.my.settings.autoreply;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivityClosure2;

/**
 * Auto-reply phrases: hands the save result to AutoReplyPhraseActivityClosure2.
 */
public final class SaveAutoReplyObserver implements Observer<Resource<Object>> {
    /**
     * The activity the closure works on.
     */
    private final AutoReplyPhraseActivity owner;

    public SaveAutoReplyObserver(AutoReplyPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission is ignored instead of reaching the closure.
        if (resource != null) {
            resource.handler(new AutoReplyPhraseActivityClosure2(owner));
        }
    }
}
