/*
 * Reacts to a check made before applying. Success re-queries applyJobIsBan for the logged-in
 * user's id, which is 0 when no user info is stored. Failure stops loading and, only for code
 * 202401, offers a refresh dialog.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.base.SystemConst
import com.zendetor.job.utils.DialogUtils

class JobDetailActivityInitCallbackClosure11x1(private val activity: JobDetailActivity) : ResourceCallback<Any>() {
    override fun onSuccess(data: Any) {
        val sysUserInfoBean = SystemConst.getUserInfoBean()
        val userId = sysUserInfoBean?.id ?: 0
        activity.mViewModel?.applyJobIsBan(userId)
    }

    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        // Any other failure code just stops loading and shows no message.
        if ("202401" == code) {
            val bean = SystemConst.getUserInfoBean()
            val userId = bean?.id ?: 0
            DialogUtils.showMessage(activity.context, "提示", msg, "去刷新", "取消",
                    RefreshResumeConfirmListener(activity, userId),
                    RefreshResumeCancelListener(activity, userId))
        }
    }

}
