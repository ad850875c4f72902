/*
 * Finishes the basic-info screen on tap; it sets no result itself and starts no save.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;

/** Back arrow of the basic-info screen: leaves without saving. */
public final class BackClickListener implements View.OnClickListener {

    private final BasicPersonInfoActivity owner;

    public BackClickListener(BasicPersonInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
