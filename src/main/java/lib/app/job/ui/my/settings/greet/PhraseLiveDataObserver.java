/*
 * LiveData observer for the greeting-phrase list. Each non-null Resource is handed to a new
 * GreetPhraseActivityClosure, and Resource.handler picks the branch to run.
 */
package lib.app.job.ui.my.settings.greet;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivityClosure;

/**
 * Greeting phrases: hands the phrase list to GreetPhraseActivityClosure.
 */
public final class PhraseLiveDataObserver implements Observer<Resource<IMChatPhraseBean>> {
    private final GreetPhraseActivity owner;

    public PhraseLiveDataObserver(GreetPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<IMChatPhraseBean> resource) {
        // A null emission is ignored and the screen keeps what it already shows. A closure is
        // created for each emission, bound to the owner.
        if (resource != null) {
            resource.handler(new GreetPhraseActivityClosure(owner));
        }
    }
}
