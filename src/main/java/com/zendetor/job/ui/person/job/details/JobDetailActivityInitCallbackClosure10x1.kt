/*
 * Handles the user's resume once it arrives on the job detail screen. A resume whose privacy is
 * 100 stops the flow and offers a dialog leading to BasicPersonInfoActivity with 2, 2. Otherwise
 * activity.mGetResumeTarget picks the next step and is then cleared to 0.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.ResumeBean
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity
import com.zendetor.job.utils.DialogUtils

class JobDetailActivityInitCallbackClosure10x1(private val activity: JobDetailActivity) : ResourceCallback<ResumeBean>() {
    override fun onSuccess(data: ResumeBean) {
        if (data.privacy == 100) {
            activity.cancelLoading()
            DialogUtils.showPicDialog(activity.context, R.drawable.resume_complete, "您的简历为关闭状态，无法投递", "请更改简历状态后投递", "立即修改") {
                BasicPersonInfoActivity.skipTo(activity, 2, 2)
            }
            // Returning here skips the reset below, so mGetResumeTarget keeps its value.
            return
        }
        when (activity.mGetResumeTarget) {
            1001 -> {
                activity.cancelLoading()
                activity.mViewModel?.getIMUserId(activity.mJobDetailBean?.user_id?.toString() ?: "", activity.mJobDetailBean?.id?.toString() ?: "")
            }
            1002 -> activity.applyJobRefreshResumeCheck(activity.mJobDetailBean?.id ?: 0)
            else -> {}
        }
        activity.mGetResumeTarget = 0
    }
}
