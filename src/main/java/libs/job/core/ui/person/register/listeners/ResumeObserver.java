/*
 * Observer for the loaded resume. Every emission is passed to Resource.handler with a new
 * InputBasicInfoActivityClosure bound to the owner.
 */
package libs.job.core.ui.person.register.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivityClosure;

/** Loaded resume: handed to InputBasicInfoActivityClosure, which fills the basic-info form. */
public final class ResumeObserver implements Observer<Resource<ResumeBean>> {

    private final InputBasicInfoActivity owner;

    public ResumeObserver(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        // Unlike the other observers here, this one has no null check. Each emission gets a fresh
        // closure, so nothing is kept between loads.
        resource.handler(new InputBasicInfoActivityClosure(owner));
    }
}
