/*
 * Click handler for the close icon; like the cancel button it calls activity.finish() alone,
 * sending no request and setting no result.
 */
package com.zendetor.job.ui.my.company.info;

import android.view.View;

/**
 * Close icon of the company form: leaves it without saving.
 */
public final class CompanyCloseClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyCloseClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
