/*
 * Closes the delivery records screen. It holds the activity only to call finish() and sets no
 * result, so a caller sees RESULT_CANCELED.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.view.View;

/** Back arrow of the delivery records: leaves the screen. */
public final class BackClickListener implements View.OnClickListener {

    private final ResumeDeliveryListActivity owner;

    public BackClickListener(ResumeDeliveryListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
