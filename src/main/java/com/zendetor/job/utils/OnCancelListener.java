/*
 * Called with no arguments when the user taps the negative button of a message dialog.
 */
package com.zendetor.job.utils;

/**
 * The negative button of a message dialog (see {@link DialogUtils#showMessage}) was tapped.
 */
public interface OnCancelListener {
    void onCancel();
}
