/*
 * Passes each update-education result to its handler along with a new
 * EducateExperiencedActivityClosure2 bound to the owning activity.
 */
package app.job.main.ui.person.register.guide;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivityClosure2;

/** Reply to updating the education: handed to EducateExperiencedActivityClosure2 (on to the work step). */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {

    private final EducateExperiencedActivity owner;

    public ChangeResumeObserver(EducateExperiencedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // No null check is made here, so each emitted Resource must be non-null; a fresh closure
        // is built for each emission.
        resource.handler(new EducateExperiencedActivityClosure2(owner));
    }
}
