/*
 * Confirm handler for the refresh dialog: it calls refreshResume, then applyJobIsBan with the same
 * id, one straight after the other.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.utils.OnDialogListener

class RefreshResumeConfirmListener(
    private val activity: JobDetailActivity,
    private val resumeId: Int,
) : OnDialogListener {
    override fun onConfirm() {
        // 刷新简历信息
        activity.mViewModel?.refreshResume(resumeId)
        // 判断是否可以投递
        activity.mViewModel?.applyJobIsBan(resumeId)
    }
}
