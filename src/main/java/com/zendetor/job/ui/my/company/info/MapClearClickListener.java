/*
 * Click handler that opens a confirm dialog through DialogUtils and passes resetLocation as its
 * listener.
 */
package com.zendetor.job.ui.my.company.info;

import android.view.View;

import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Asks before clearing the company's map location, then clears it.
 */
public final class MapClearClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public MapClearClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The method reference becomes the dialog's OnDialogListener, so resetLocation runs only
        // when the dialog invokes it.
        OnDialogListener confirm = activity::resetLocation;
        DialogUtils.INSTANCE.showMessage(activity.getContext(), "提示", "确认清除地图位置", confirm);
    }
}
