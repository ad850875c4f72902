/*
 * Observer for the avatar upload reply. Each emission is handed through Resource.handler to a new
 * InputBasicInfoActivityClosure3.
 */
package libs.job.core.ui.person.register.listeners;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivityClosure3;

/** Avatar upload reply: handed to InputBasicInfoActivityClosure3 (shows it, keeps its id). */
public final class UploadImageObserver implements Observer<Resource<UploadImageBean>> {

    private final InputBasicInfoActivity owner;

    public UploadImageObserver(InputBasicInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<UploadImageBean> resource) {
        // There is no null check. A new closure bound to the owner is made for every reply.
        resource.handler(new InputBasicInfoActivityClosure3(owner));
    }
}
