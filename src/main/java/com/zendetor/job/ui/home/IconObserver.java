/*
 * Receives the entry icons reply. Each non-null Resource is routed through Resource.handler to a
 * new HomeFragmentClosure2 bound to the fragment.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.IconBean;

import java.util.List;

/**
 * Hands the entry icons to {@link HomeFragmentClosure2}, which adds them as the menu module.
 */
public final class IconObserver implements Observer<Resource<List<IconBean>>> {
    public final HomeFragment fragment;

    public IconObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<IconBean>> resource) {
        // A null emission adds no module and does not advance the page.
        if (resource != null) {
            resource.handler(new HomeFragmentClosure2(fragment));
        }
    }
}
