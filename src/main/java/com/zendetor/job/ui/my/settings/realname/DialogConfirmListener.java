/*
 * A single shared instance that keeps no state. Its private constructor makes INSTANCE the only
 * object of this type.
 */
package com.zendetor.job.ui.my.settings.realname;

import com.zendetor.job.utils.OnDialogListener;

/**
 * Real-name check, server-message dialog: the single button only closes it.
 */
public final class DialogConfirmListener implements OnDialogListener {
    public static final DialogConfirmListener INSTANCE = new DialogConfirmListener();

    private DialogConfirmListener() {
    }

    @Override
    public void onConfirm() {
    }
}
