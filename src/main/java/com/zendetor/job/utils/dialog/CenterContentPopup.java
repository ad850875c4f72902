package com.zendetor.job.utils.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centre popup whose content view is made in code by the caller (see DialogUtils).
 */
public class CenterContentPopup extends CenterPopupView {
    public CenterContentPopup(@NonNull Context context) {
        super(context);
    }

    /** Sets the content view and returns this popup. */
    public CenterContentPopup setContent(View content) {
        addPopupContent(content);
        return this;
    }
}
