/*
 * Handles a delete response: when the server reports success, it reloads the list from page 1 and
 * marks the screen's result as OK.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityStaringJobsBinding;
import com.zendetor.job.ui.MainViewModel;

public class StaringJobsActivityClosure2 extends BaseActivity<MainViewModel, ActivityStaringJobsBinding>.OnCallback<ResumeDeliveryDeleteBean> {
    private final StaringJobsActivity activity;

    public StaringJobsActivityClosure2(StaringJobsActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeDeliveryDeleteBean data) {
        if (data.isOk()) {
            activity.onRefresh();//刷新
            // Tells whoever opened this screen for a result that the saved list changed.
            activity.setResult(StaringJobsActivity.RESULT_OK);
        }
    }
}
