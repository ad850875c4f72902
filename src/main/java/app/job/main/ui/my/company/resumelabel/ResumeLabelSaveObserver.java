/*
 * Observes the result of saving a resume label and forwards each non-null Resource to its handler,
 * together with a new ResumeLabelSettingActivityClosure2 that holds the activity.
 */
package app.job.main.ui.my.company.resumelabel;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure2;

/**
 * Hands the new-label result to {@link
 * com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure2}.
 */
public final class ResumeLabelSaveObserver implements Observer<Resource<Object>> {
    /**
     * The activity the closure acts on; it is held for the observer's lifetime.
     */
    public final ResumeLabelSettingActivity activity;

    public ResumeLabelSaveObserver(ResumeLabelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are ignored rather than passed on.
        if (resource != null) {
            resource.handler(new ResumeLabelSettingActivityClosure2(activity));
        }
    }
}
