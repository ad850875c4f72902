/*
 * Scrolls the enclosing scroll view so that the top of the hide row sits at the top of the visible
 * area.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

/**
 * Runs after the contact-open tip has appeared above the form: scrolls the form so the contact
 * display row stays in sight.
 */
public final class ContractTipsRunnable implements Runnable {
    public final CompanyPositionReleaseActivity activity;

    public ContractTipsRunnable(CompanyPositionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewParent parent = activity.binding.constraintOut.getParent();
        // Only a NestedScrollView parent is scrolled; with any other parent the run does nothing.
        // The row's top is read when the runnable runs, so it reflects the layout at that moment.
        if (parent instanceof NestedScrollView) {
            ((NestedScrollView) parent).smoothScrollTo(0, activity.binding.hide.getRoot().getTop());
        }
    }
}
