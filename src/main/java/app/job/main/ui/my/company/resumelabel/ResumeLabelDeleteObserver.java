/*
 * Passes each non-null delete Resource to a freshly built ResumeLabelSettingActivityClosure4 bound
 * to the label settings activity, which handles the outcome.
 */
package app.job.main.ui.my.company.resumelabel;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure4;

/**
 * Hands the label-delete result to {@link
 * com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure4}.
 */
public final class ResumeLabelDeleteObserver implements Observer<Resource<Object>> {
    public final ResumeLabelSettingActivity activity;

    public ResumeLabelDeleteObserver(ResumeLabelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are skipped, and a new closure is made for each emission.
        if (resource != null) {
            resource.handler(new ResumeLabelSettingActivityClosure4(activity));
        }
    }
}
