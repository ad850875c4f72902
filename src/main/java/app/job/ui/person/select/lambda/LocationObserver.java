/*
 * Filters location updates: only a non-null fix whose isNormal returns true is stored in the
 * activity's mLatLngBean and makes the nearby option visible.
 */
package app.job.ui.person.select.lambda;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.ui.person.select.JobRegionSelectActivityNewClosure;

/**
 * A location fix for the work-area screen: a usable one is kept (its coordinates go back with a
 * "nearby" choice) and the "nearby" option is shown.
 */
public final class LocationObserver implements Observer<LatLngBean> {
    public final JobRegionSelectActivityNewClosure callback;

    public LocationObserver(JobRegionSelectActivityNewClosure callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(LatLngBean latLngBean) {
        // A null or abnormal fix changes nothing, so an earlier good fix and the option's
        // visibility stay as they were.
        if (latLngBean != null && latLngBean.isNormal()) {
            callback.activity.mLatLngBean = latLngBean;
            callback.activity.binding.tvJobNearby.setVisibility(View.VISIBLE);
        }
    }
}
