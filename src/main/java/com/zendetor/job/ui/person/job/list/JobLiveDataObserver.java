/*
 * Each non-null Resource<JobBean> emitted by the observed LiveData goes to Resource.handler with a
 * new JobFragmentClosure bound to the fragment. A null emission is ignored, and this class keeps
 * no state between pages.
 */
package com.zendetor.job.ui.person.job.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.JobBean;

/**
 * Hands each page of jobs to {@link JobFragmentClosure}, which fills or extends the job list.
 */
public final class JobLiveDataObserver implements Observer<Resource<JobBean>> {
    public final JobFragment fragment;

    public JobLiveDataObserver(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<JobBean> resource) {
        if (resource != null) {
            resource.handler(new JobFragmentClosure(fragment));
        }
    }
}
