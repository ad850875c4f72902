/*
 * Receives the zero-based index of the tapped entry from a single-choice list popup.
 */
package com.zendetor.job.utils;

/**
 * A single-choice list popup (see {@link DialogUtils#showCustomSingleSelectPopup}) reports the
 * index of the entry the user tapped.
 */
public interface OnSelectPickedListener {
    void onSelectPicked(int position);
}
