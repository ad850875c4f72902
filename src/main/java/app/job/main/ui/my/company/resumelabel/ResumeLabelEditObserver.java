/*
 * Passes each non-null edit Resource to a freshly built ResumeLabelSettingActivityClosure3 bound
 * to the label settings activity, which handles the outcome.
 */
package app.job.main.ui.my.company.resumelabel;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure3;

/**
 * Hands the label-edit result to {@link
 * com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure3}.
 */
public final class ResumeLabelEditObserver implements Observer<Resource<Object>> {
    public final ResumeLabelSettingActivity activity;

    public ResumeLabelEditObserver(ResumeLabelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Null emissions are skipped, and nothing here reads the payload.
        if (resource != null) {
            resource.handler(new ResumeLabelSettingActivityClosure3(activity));
        }
    }
}
