/*
 * Cancel handler for the refresh dialog: it skips the refresh and only re-runs applyJobIsBan with
 * the stored id.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.utils.OnCancelListener

class RefreshResumeCancelListener(
    private val activity: JobDetailActivity,
    private val resumeId:Int
) : OnCancelListener {
    override fun onCancel() {
        // 判断是否可以投递
        activity.mViewModel?.applyJobIsBan(resumeId)
    }
}
