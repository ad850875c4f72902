/*
 * The nearby latch is set before leaving the app, and the result of the settings screen comes back
 * to the fragment under REQUEST_LOC_SETTING.
 */
package com.zendetor.job.ui.home;

import android.content.Intent;
import android.provider.Settings;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "Open" in the "location is off" dialog of the home "nearby" job tab: frees the tab (no request
 * is waiting any more) and opens the system location settings; coming back with location on
 * reloads the page.
 */
public final class LocationSettingsOpenListener implements OnDialogListener {
    public final HomeFragment fragment;

    public LocationSettingsOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // With the latch set, JobObserver drops any reply that arrives for the old request while
        // the user is in settings.
        fragment.isNearbyJobCurrentIndexLoadFinish = true;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, HomeFragment.REQUEST_LOC_SETTING);
    }
}
