/*
 * Observer for the chooser's save request. Because of the Void type the result carries no payload,
 * only the outcome that Resource itself records.
 */
package lambdas.app.job.ui.home.subareachoose;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivityClosure3;

/**
 * Hands the result of saving the chosen categories to {@link HomeSubareaChooseActivityClosure3}.
 */
public final class UpdateSubareaObserver implements Observer<Resource<Void>> {
    public final HomeSubareaChooseActivity activity;

    public UpdateSubareaObserver(HomeSubareaChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Void> resource) {
        // Null emissions are dropped, and each non-null one gets its own
        // HomeSubareaChooseActivityClosure3 bound to the activity.
        if (resource != null) {
            resource.handler(new HomeSubareaChooseActivityClosure3(activity));
        }
    }
}
