/*
 * Observer for the reply to the user-setting update that the auto-send switch sends. The reply is
 * typed as a string-keyed map, and each non-null Resource goes to a new
 * GreetPhraseActivityClosure3.
 */
package lib.app.job.ui.my.settings.greet;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivityClosure3;
import java.util.HashMap;

/**
 * Greeting phrases: hands the auto-send setting result to GreetPhraseActivityClosure3.
 */
public final class UpdateUserSettingLiveDataObserver implements Observer<Resource<HashMap<String, Object>>> {
    private final GreetPhraseActivity owner;

    public UpdateUserSettingLiveDataObserver(GreetPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<HashMap<String, Object>> resource) {
        // A null emission does nothing. Otherwise Resource.handler chooses what the closure runs.
        if (resource != null) {
            resource.handler(new GreetPhraseActivityClosure3(owner));
        }
    }
}
