/*
 * Click handler that finishes PlatformVerificationActivity; it sends no request and sets no result
 * before closing.
 */
package com.zendetor.job.ui.my.company.verification;

import android.view.View;

/**
 * Back arrow of the platform verification: leaves it.
 */
public final class PlatformBackClickListener implements View.OnClickListener {
    public final PlatformVerificationActivity activity;

    public PlatformBackClickListener(PlatformVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
