/*
 * Observes DismissKeyboardBoolEvent values. For a non-null event with dismiss set, it asks MyUtils
 * to hide the soft keyboard using the sheet's window decor view and context. Events with the flag
 * cleared are ignored.
 */
package com.zendetor.job.ui.person.job.details;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.DismissKeyboardBoolEvent;
import com.zendetor.job.utils.MyUtils;

/**
 * The job detail came back to the front while the "complete your resume" sheet is open: the
 * keyboard that an input row may have left open is hidden.
 */
public final class DismissKeyboardObserver implements Observer<DismissKeyboardBoolEvent> {
    public final PerfectResumeInfoDialog dialog;

    public DismissKeyboardObserver(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(DismissKeyboardBoolEvent event) {
        if (event != null && event.dismiss) {
            MyUtils.hideSoftKeyboard(dialog.getWindowDecorView(), dialog.getContext());
        }
    }
}
