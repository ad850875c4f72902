/*
 * Confirm handler for the code 1100 dialog; it opens MyResumeActivity with 3, as the 202400 dialog
 * does.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.utils.OnDialogListener

class ResumeRemarkEditListener(private val activity: JobDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        MyResumeActivity.skipTo(activity, 3)
    }
}
