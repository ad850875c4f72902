/*
 * Turns a tap on an urgent-hiring row into opening that job's detail screen, passing the row's
 * info id and the list activity's request code.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

/**
 * A job of the urgent-hiring list: opens the job for a result, so the list reloads when the job
 * screen reports a change.
 */
public final class ImmediateJobItemClick implements OnItemClickListener {
    public final ImmediateJobListActivity activity;

    public ImmediateJobItemClick(ImmediateJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        // Only job rows are opened; any other item, or null, falls through without effect.
        if (item instanceof ImmediateJobBean.Items) {
            // The list activity, not the view's context, starts the detail screen, so the result
            // comes back to that activity under REQUEST_JOB.
            JobDetailActivity.Companion.skipTo(activity, ((ImmediateJobBean.Items) item).getInfo_id(),
                    ImmediateJobListActivity.REQUEST_JOB);
        }
    }
}
