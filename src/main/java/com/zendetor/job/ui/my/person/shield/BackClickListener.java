/*
 * Finishes whichever shield screen built it. The two constructors only narrow what may be passed;
 * both store it in one Activity field, which onClick uses.
 */
package com.zendetor.job.ui.my.person.shield;

import android.app.Activity;
import android.view.View;

/** Back arrow of the shield-list and shield-search screens: leaves the screen. */
public final class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(ShieldCompanyActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(ShieldCompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
