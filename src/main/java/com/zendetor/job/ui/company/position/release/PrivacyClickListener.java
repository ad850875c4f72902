/*
 * Click handler holding the form activity that sends every click straight to its contact-display
 * picker.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

/**
 * Opens the picker for how the contact details are shown.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public PrivacyClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrivacy();
    }
}
