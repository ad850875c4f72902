/*
 * Called with no arguments when the user taps the positive button of a message dialog.
 */
package com.zendetor.job.utils;

/**
 * The positive button of a message dialog (see {@link DialogUtils#showMessage}) was tapped.
 */
public interface OnDialogListener {
    void onConfirm();
}
