/*
 * Passes each add-education result, a Resource<Integer>, to its handler together with a new
 * EducateExperiencedActivityClosure tied to the owning activity.
 */
package app.job.main.ui.person.register.guide;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivityClosure;

/** Reply to adding the education: handed to EducateExperiencedActivityClosure (on to the work step). */
public final class AddResumeObserver implements Observer<Resource<Integer>> {

    private final EducateExperiencedActivity owner;

    public AddResumeObserver(EducateExperiencedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Integer> resource) {
        // The resource is used without a null check, so every emitted value must be non-null.
        resource.handler(new EducateExperiencedActivityClosure(owner));
    }
}
