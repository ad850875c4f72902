/*
 * Observes the result of a user-setting update, whose payload is the settings map, and passes each
 * non-null Resource to its handler together with a new AutoReplyPhraseActivityClosure5 bound to
 * the owner.
 */
package app.job.main.ui.my.settings.autoreply;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivityClosure5;
import java.util.HashMap;

/**
 * Auto-reply phrases: hands the im_auto_reply setting result to AutoReplyPhraseActivityClosure5.
 */
public final class UpdateSettingObserver implements Observer<Resource<HashMap<String, Object>>> {
    private final AutoReplyPhraseActivity owner;

    public UpdateSettingObserver(AutoReplyPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<HashMap<String, Object>> resource) {
        // Null emissions are skipped before any closure is created.
        if (resource != null) {
            resource.handler(new AutoReplyPhraseActivityClosure5(owner));
        }
    }
}
