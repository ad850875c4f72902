/*
 * Finishes SubscribeActivity when tapped; it keeps the activity only for that call.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.View;

/** Back arrow of the subscriptions screen: leaves it. */
public final class TitleBackClickListener implements View.OnClickListener {

    private final SubscribeActivity owner;

    public TitleBackClickListener(SubscribeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
