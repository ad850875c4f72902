/*
 * A stateless singleton: the dialog code takes INSTANCE, and the private constructor keeps it the
 * only one.
 */
package com.zendetor.job.ui.home;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.utils.OnCancelListener;

/**
 * "Cancel" in the "location is off" dialog of the home nearby-job section: posts an empty location,
 * so a nearby list that waits for a fix settles with no jobs.
 */
public final class LocationCancelListener implements OnCancelListener {
    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    private LocationCancelListener() {
    }

    @Override
    public void onCancel() {
        // Every LatLngBean observer on the LiveEventBus gets this location with blank fields, not
        // only the home page.
        LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
    }
}
