/*
 * Observer of location fixes, created with a JobRegionSelectActivityClosure. It reaches the
 * activity through that closure's activity field, stores the fix in mLatLngBean and makes
 * tvJobNearby visible.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.LatLngBean;

/**
 * A location fix for the region selection screen: a usable one is kept (its coordinates go back
 * with a "nearby" choice) and the "nearby" option is shown.
 */
public final class LatLngObserver implements Observer<LatLngBean> {
    public final JobRegionSelectActivityClosure callback;

    public LatLngObserver(JobRegionSelectActivityClosure callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(LatLngBean latLngBean) {
        // A null or unusable fix changes nothing: any earlier fix and the option's visibility stay
        // as they were.
        if (latLngBean != null && latLngBean.isNormal()) {
            callback.activity.mLatLngBean = latLngBean;
            callback.activity.binding.tvJobNearby.setVisibility(View.VISIBLE);
        }
    }
}
