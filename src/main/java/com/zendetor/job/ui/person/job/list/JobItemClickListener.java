/*
 * A row may hold a JobBean item or an ImmediateJobBean item, and the item's type decides which id
 * is used: getId for the first, getInfo_id for the second. Both open JobDetailActivity from the
 * fragment with REQUEST_JOB. Any other item type only hides the keyboard.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * A job row of the job list: hides the keyboard and opens the job's detail; the list reloads when
 * the detail reports a change.
 */
public final class JobItemClickListener implements ClickUtils.OnAdapterItemClickListener {
    public final JobFragment fragment;

    public JobItemClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterItemClickBean bean) {
        fragment.hideSoft(bean.view);
        Object item = bean.adapter.getItem(bean.position);
        if (item instanceof JobBean.Items) {
            // The detail is started from the fragment itself, with REQUEST_JOB as the code its
            // result is tied to.
            JobDetailActivity.Companion.skipTo(fragment, ((JobBean.Items) item).getId(), JobFragment.REQUEST_JOB);
        } else if (item instanceof ImmediateJobBean.Items) {
            JobDetailActivity.Companion.skipTo(fragment, ((ImmediateJobBean.Items) item).getInfo_id(), JobFragment.REQUEST_JOB);
        }
    }
}
