/*
 * Forwards each loaded resume result to its handler along with a new
 * EducateExperiencedActivityClosure11 bound to the owning activity.
 */
package app.job.main.ui.person.register.guide;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivityClosure11;

/** Loaded resume: handed to EducateExperiencedActivityClosure11, which fills the form from the first education. */
public final class ResumeObserver implements Observer<Resource<ResumeBean>> {

    private final EducateExperiencedActivity owner;

    public ResumeObserver(EducateExperiencedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // The resource is used without a null check, so emissions must be non-null; every emission
        // gets a fresh closure.
        resource.handler(new EducateExperiencedActivityClosure11(owner));
    }
}
