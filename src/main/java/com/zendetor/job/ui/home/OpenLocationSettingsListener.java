/*
 * Unlike the tab's "Open" listener, this one leaves the nearby latch alone; only
 * REQUEST_LOC_SETTING ties the return to the fragment.
 */
package com.zendetor.job.ui.home;

import android.content.Intent;
import android.provider.Settings;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "Open" in the "location is off" dialog of the home nearby-job section: opens the system location
 * settings; coming back with location on looks up the nearby jobs again.
 */
public final class OpenLocationSettingsListener implements OnDialogListener {
    public final HomeFragment fragment;

    public OpenLocationSettingsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting it through the fragment sends the result back to the fragment rather than only
        // to its activity.
        fragment.startActivityForResult(intent, HomeFragment.REQUEST_LOC_SETTING);
    }
}
