/*
 * Confirming the dialog opens the login screen, passing 1 as its last argument.
 */
package com.zendetor.job.ui

import com.zendetor.job.utils.OnDialogListener

class CompanyDetailActivitySetListenerClosure8x2(
    private val activity: CompanyDetailActivity
) : OnDialogListener {
    override fun onConfirm() {
        LoginActivity.skipTo(activity, "", 1)
    }
}
