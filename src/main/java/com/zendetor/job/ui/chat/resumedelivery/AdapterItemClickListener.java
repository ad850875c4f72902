/*
 * Opens the job detail screen for a tapped delivery record. It passes
 * ResumeDeliveryListActivity.REQUEST_STARING so the list screen can recognise the return.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

/** Tap on a delivery record: opens the job; a change there refreshes the list on return. */
public final class AdapterItemClickListener implements OnItemClickListener {

    private final ResumeDeliveryListActivity owner;

    public AdapterItemClickListener(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a ResumeDeliveryBean.Items. The record's info_id
        // is the id the job detail screen receives.
        ResumeDeliveryBean.Items info = (ResumeDeliveryBean.Items) adapter.getItem(position);
        JobDetailActivity.Companion.skipTo(owner, info.getInfo_id(), ResumeDeliveryListActivity.REQUEST_STARING);
    }
}
