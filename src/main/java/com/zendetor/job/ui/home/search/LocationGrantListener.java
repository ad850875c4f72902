/*
 * Result callback of the search result screen's location permission request. It runs after the
 * system prompt closes and decides whether a location fix starts.
 */
package com.zendetor.job.ui.home.search;

import com.permissionx.guolindev.callback.RequestCallback;
import com.zendetor.job.utils.PopuViewTips;

import java.util.List;

/**
 * Result of the location permission request of the search result screen: takes the explanation
 * banner away and, when the permission was granted, starts a location fix.
 */
public final class LocationGrantListener implements RequestCallback {
    public final SearchResultActivity activity;

    public LocationGrantListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The banner is dismissed on every result, granted or not.
        PopuViewTips.getInstance(activity.getContext()).dismissDialog();
        if (allGranted) {
            // If any requested permission is still denied, allGranted is false and no fix is
            // started.
            activity.startLoc(0);
        }
    }
}
