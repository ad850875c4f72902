/*
 * Each non-null resume reply goes through Resource.handler to a fresh HomeFragmentClosure4 that
 * holds the fragment; null emissions are skipped.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;

/**
 * Hands the job seeker's resume to {@link HomeFragmentClosure4}, which shows the bottom tips and
 * the wanted-category tabs.
 */
public final class ResumeObserver implements Observer<Resource<ResumeBean>> {
    public final HomeFragment fragment;

    public ResumeObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<ResumeBean> resource) {
        if (resource != null) {
            // A new closure per reply, so nothing carries over from an earlier resume reply.
            resource.handler(new HomeFragmentClosure4(fragment));
        }
    }
}
