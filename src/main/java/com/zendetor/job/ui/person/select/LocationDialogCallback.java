/*
 * Stateless OnCancelListener reached through INSTANCE. Its onCancel is empty, so cancelling does
 * nothing further on this screen.
 */
package com.zendetor.job.ui.person.select;

import com.zendetor.job.utils.OnCancelListener;

/**
 * "Cancel" in the "location is off" dialog of the region selection screen: nothing to do, the
 * nearby option just stays unavailable.
 */
public final class LocationDialogCallback implements OnCancelListener {
    public static final LocationDialogCallback INSTANCE = new LocationDialogCallback();

    private LocationDialogCallback() {
    }

    @Override
    public void onCancel() {
    }
}
