/*
 * Forwards a tap on the expand or collapse text to showOptions, the same call the arrow icon's
 * listener makes, so both controls act alike.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

/**
 * Opens or folds the optional fields of the position form (its "展开/收起" text).
 */
public final class OptionCloseClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public OptionCloseClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptions();
    }
}
