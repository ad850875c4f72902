/*
 * Observer for the result of saving a greeting phrase. Each non-null Resource is dispatched
 * through Resource.handler to a new GreetPhraseActivityClosure2.
 */
package lib.app.job.ui.my.settings.greet;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivityClosure2;

/**
 * Greeting phrases: hands the save result to GreetPhraseActivityClosure2 (reload).
 */
public final class SaveGreetPhraseLiveDataObserver implements Observer<Resource<Object>> {
    private final GreetPhraseActivity owner;

    public SaveGreetPhraseLiveDataObserver(GreetPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are skipped, and no closure is built for them.
        if (resource != null) {
            resource.handler(new GreetPhraseActivityClosure2(owner));
        }
    }
}
