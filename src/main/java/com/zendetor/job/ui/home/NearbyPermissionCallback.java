/*
 * Keeps the fragment only for its context when the banner is dismissed, and the MainActivity whose
 * startLoc begins the fix.
 */
package com.zendetor.job.ui.home;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.utils.PopuViewTips;

import java.util.List;

/**
 * Result of the location permission request of the home "nearby" job tab: takes the explanation
 * banner away; granted, a location fix is started (its result loads the nearby jobs); refused, an
 * empty location is posted so the tab settles with no jobs.
 */
public final class NearbyPermissionCallback implements RequestCallback {
    public final HomeFragment fragment;
    public final MainActivity activity;

    public NearbyPermissionCallback(HomeFragment fragment, MainActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The banner goes first, whatever the answer, so it never stays over the list.
        PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
        // allGranted is false if even one requested permission is in deniedList, and that case
        // also posts the blank location.
        if (allGranted) {
            activity.startLoc(0);
        } else {
            // The blank location goes to every LatLngBean observer, which is how the waiting
            // nearby request learns there is no fix.
            LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
        }
    }
}
