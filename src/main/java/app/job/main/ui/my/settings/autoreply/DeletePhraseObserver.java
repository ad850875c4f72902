/*
 * Observes delete results and passes every non-null Resource to its handler, together with a new
 * AutoReplyPhraseActivityClosure3 tied to the owning activity.
 */
package app.job.main.ui.my.settings.autoreply;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivityClosure3;

/**
 * Auto-reply phrases: hands the delete result to AutoReplyPhraseActivityClosure3.
 */
public final class DeletePhraseObserver implements Observer<Resource<Object>> {
    private final AutoReplyPhraseActivity owner;

    public DeletePhraseObserver(AutoReplyPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null results are dropped here, and a fresh closure is created for each real result.
        if (resource != null) {
            resource.handler(new AutoReplyPhraseActivityClosure3(owner));
        }
    }
}
