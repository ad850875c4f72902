/*
 * Forwards each non-null set-default result, a Resource<Boolean>, to its handler along with a new
 * AutoReplyPhraseActivityClosure4 bound to the owning activity.
 */
package app.job.main.ui.my.settings.autoreply;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivityClosure4;

/**
 * Auto-reply phrases: hands the set-default result to AutoReplyPhraseActivityClosure4.
 */
public final class ChoseAutoReplyObserver implements Observer<Resource<Boolean>> {
    private final AutoReplyPhraseActivity owner;

    public ChoseAutoReplyObserver(AutoReplyPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Boolean> resource) {
        // A null Resource is skipped, so the closure only receives real results.
        if (resource != null) {
            resource.handler(new AutoReplyPhraseActivityClosure4(owner));
        }
    }
}
