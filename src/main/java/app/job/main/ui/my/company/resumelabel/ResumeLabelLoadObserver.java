/*
 * Observes the result of loading resume labels and hands each non-null Resource to its handler,
 * together with a new ResumeLabelSettingActivityClosure bound to the activity, which turns the
 * loaded ResumeLabelBean into screen updates.
 */
package app.job.main.ui.my.company.resumelabel;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure;

/**
 * Hands the label list to {@link
 * com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivityClosure}.
 */
public final class ResumeLabelLoadObserver implements Observer<Resource<ResumeLabelBean>> {
    public final ResumeLabelSettingActivity activity;

    public ResumeLabelLoadObserver(ResumeLabelSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ResumeLabelBean> resource) {
        // A null emission is dropped, so no closure is built for it.
        if (resource != null) {
            resource.handler(new ResumeLabelSettingActivityClosure(activity));
        }
    }
}
