/*
 * Kept as the single INSTANCE because it has no state; the private constructor stops other copies.
 */
package com.zendetor.job.ui.home;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.utils.OnCancelListener;

/**
 * "Cancel" in the "location is off" dialog of the home "nearby" job tab: posts an empty location,
 * so a nearby list that waits for a fix settles with no jobs.
 */
public final class LocationDialogCancelListener implements OnCancelListener {
    public static final LocationDialogCancelListener INSTANCE = new LocationDialogCancelListener();

    private LocationDialogCancelListener() {
    }

    @Override
    public void onCancel() {
        // The post reaches all LatLngBean observers on the LiveEventBus, and a waiting nearby
        // request ends through them rather than through this class.
        LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
    }
}
