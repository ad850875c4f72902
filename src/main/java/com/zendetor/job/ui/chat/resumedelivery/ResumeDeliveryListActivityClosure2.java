/*
 * Handles the reply to a withdrawal: when the server reports success, it reloads the list from
 * page 1 and sets this screen's result to RESULT_OK.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;

//撤销职位投递
public class ResumeDeliveryListActivityClosure2 extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding>.OnCallback<ResumeDeliveryDeleteBean> {
    public final ResumeDeliveryListActivity activity;

    public ResumeDeliveryListActivityClosure2(ResumeDeliveryListActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull ResumeDeliveryDeleteBean resumeDeliveryDeleteBean) {
        // A reply whose isOk is false changes neither the list nor the screen result.
        if (resumeDeliveryDeleteBean.isOk()) {
            activity.onRefresh();
            // Lets the fragment that opened this screen for a result see that an application was
            // withdrawn.
            activity.setResult(Activity.RESULT_OK);
        }
    }
}
