/*
 * Click listener that finishes the map address activity when its back button is tapped.
 */
package com.zendetor.job.ui.map;

import android.view.View;

/** Back button of the work-address map: leaves without saving. */
public final class BackClickListener implements View.OnClickListener {

    private final MapAddressInfoActivity owner;

    public BackClickListener(MapAddressInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
