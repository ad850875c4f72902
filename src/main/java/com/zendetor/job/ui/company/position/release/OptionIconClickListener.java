/*
 * Forwards a tap on the arrow icon to showOptions, matching the text's listener, so a change to
 * one control's behaviour belongs in that shared method.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

/**
 * Opens or folds the optional fields of the position form (its arrow icon).
 */
public final class OptionIconClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public OptionIconClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptions();
    }
}
