package com.zendetor.job.utils.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * A bottom sheet popup whose content view is made in code by the caller (see DialogUtils).
 */
public class BottomContentPopup extends BottomPopupView {
    public BottomContentPopup(@NonNull Context context) {
        super(context);
    }

    /** Sets the content view and returns this popup. */
    public BottomContentPopup setContent(View content) {
        addPopupContent(content);
        return this;
    }
}
