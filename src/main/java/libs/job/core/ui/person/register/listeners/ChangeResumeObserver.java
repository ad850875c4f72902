/*
 * Observer for the reply to saving the basic info. Each emission is passed straight to
 * Resource.handler with a new InputBasicInfoActivityClosure2.
 */
package libs.job.core.ui.person.register.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivityClosure2;

/** Reply to saving the basic info: handed to InputBasicInfoActivityClosure2 (on to the job-type step). */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {

    private final InputBasicInfoActivity owner;

    public ChangeResumeObserver(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // There is no null check here, and a new closure bound to the owner is built for every
        // emission.
        resource.handler(new InputBasicInfoActivityClosure2(owner));
    }
}
