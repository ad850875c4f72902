/*
 * Observer for the full category list and the first step of the chooser's load chain. Its closure
 * shows the labels and then asks for the saved choice, whose ids come back through
 * CustomSubareaObserver.
 */
package lambdas.app.job.ui.home.subareachoose;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivityClosure;

import java.util.List;

/**
 * Hands the full category list to {@link HomeSubareaChooseActivityClosure}, which shows it as
 * labels and then asks for the saved choice.
 */
public final class SubareaObserver implements Observer<Resource<List<SubareaBean>>> {
    public final HomeSubareaChooseActivity activity;

    public SubareaObserver(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<SubareaBean>> resource) {
        // Null emissions are skipped. Otherwise a new closure is built for each emission, so no
        // state carries over from one result to the next.
        if (resource != null) {
            resource.handler(new HomeSubareaChooseActivityClosure(activity));
        }
    }
}
