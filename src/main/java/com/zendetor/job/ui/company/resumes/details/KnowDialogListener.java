/*
 * Stateless confirm callback with an empty body, shared as one instance.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.OnDialogListener;

/**
 * "知道了" of a notice: only closes it.
 */
public final class KnowDialogListener implements OnDialogListener {
    public static final KnowDialogListener INSTANCE = new KnowDialogListener();

    private KnowDialogListener() {
    }

    @Override
    public void onConfirm() {
    }
}
