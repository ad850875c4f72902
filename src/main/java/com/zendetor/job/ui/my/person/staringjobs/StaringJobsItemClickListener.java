/*
 * Reads the tapped row's ResumeDeliveryBean item from the adapter and starts JobDetailActivity for
 * its info id with StaringJobsActivity.REQUEST_STARING. The detail screen's result therefore comes
 * back to the starred-jobs activity under that request code.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

/** Tap on a starred job: opens its detail; a change there refreshes this list on return. */
public final class StaringJobsItemClickListener implements OnItemClickListener {

    private final StaringJobsActivity activity;

    public StaringJobsItemClickListener(StaringJobsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResumeDeliveryBean.Items items = (ResumeDeliveryBean.Items) adapter.getItem(position);
        JobDetailActivity.Companion.skipTo(activity, items.getInfo_id(), StaringJobsActivity.REQUEST_STARING);
    }
}
