/*
 * LiveData observer for the saved category ids. Each non-null Resource gets a fresh
 * HomeSubareaChooseActivityClosure2 bound to the activity, and Resource.handler decides which of
 * the closure's branches runs.
 */
package lambdas.app.job.ui.home.subareachoose;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivityClosure2;

import java.util.List;

/**
 * Hands the saved category ids to {@link HomeSubareaChooseActivityClosure2}, which selects them.
 */
public final class CustomSubareaObserver implements Observer<Resource<List<Integer>>> {
    public final HomeSubareaChooseActivity activity;

    public CustomSubareaObserver(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<Integer>> resource) {
        // A null emission is ignored, so no closure is built and the labels keep their current
        // selection.
        if (resource != null) {
            resource.handler(new HomeSubareaChooseActivityClosure2(activity));
        }
    }
}
