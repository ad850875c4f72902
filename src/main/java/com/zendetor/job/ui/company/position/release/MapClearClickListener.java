/*
 * Click handler that makes clearing the map location wait for a yes in a message dialog.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;

import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Asks before clearing the position's map location, then clears it.
 */
public final class MapClearClickListener implements View.OnClickListener {
    public final CompanyPositionReleaseActivity activity;

    public MapClearClickListener(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The method reference defers clearAddress, so the address is cleared only through the
        // dialog's confirm callback, never by the click itself.
        OnDialogListener confirm = activity::clearAddress;
        DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", "确认清除地图位置", confirm);
    }
}
