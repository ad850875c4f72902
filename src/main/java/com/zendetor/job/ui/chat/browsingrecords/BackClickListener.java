/*
 * Click handler that finishes the browsing-records activity it was built with. No result is set
 * and nothing is saved before the screen closes.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.view.View;

/** Back arrow of the browsing-records screen: leaves it. */
public final class BackClickListener implements View.OnClickListener {

    private final BrowsingRecordsActivity owner;

    public BackClickListener(BrowsingRecordsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
