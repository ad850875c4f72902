/*
 * When the dialog is confirmed, posts an in-app jump event for the /mine route on the event bus
 * and closes this screen.
 */
package com.zendetor.job.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.bean.InnerJumpBean
import com.zendetor.job.utils.OnDialogListener

class CompanyDetailActivitySetListenerClosure8x1(
    private val activity: CompanyDetailActivity
) : OnDialogListener {
    override fun onConfirm() {
        LiveEventBus.get(InnerJumpBean::class.java).post(InnerJumpBean("/mine", ""))
        activity.finish()
    }
}
