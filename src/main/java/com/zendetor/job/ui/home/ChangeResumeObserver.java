/*
 * Receives the result of saving the wanted categories. Each non-null Resource goes through
 * Resource.handler to a new HomeFragmentClosure3 bound to the fragment.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * Hands the result of saving the wanted categories to {@link HomeFragmentClosure3}, which reloads
 * the resume.
 */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {
    public final HomeFragment fragment;

    public ChangeResumeObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null emission triggers nothing.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure3(fragment));
        }
    }
}
