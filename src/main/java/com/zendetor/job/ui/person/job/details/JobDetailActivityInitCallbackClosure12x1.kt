/*
 * Continues the apply flow after a resume-remark query: success moves on to getResumeMissInfo,
 * while failures are handled in onFailureFull with the returned data.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.ResumeRemarkBean
import com.zendetor.job.utils.DialogUtils

class JobDetailActivityInitCallbackClosure12x1(private val activity: JobDetailActivity) : ResourceCallback<ResumeRemarkBean>() {
    override fun onSuccess(data: ResumeRemarkBean) {
        // 这里查询投递的时候逻辑 -- 判断简历是否完整
        activity.mViewModel?.getResumeMissInfo()
    }

    override fun onFailure(code: String, msg: String) {
        // 不使用默认的失败提示
    }

    override fun onFailureFull(data: ResumeRemarkBean?, code: String, msg: String) {
        activity.cancelLoading()
        if ("1100" == code) {
            // 简历未通过审核
            DialogUtils.showMessage(activity.context, "您的简历未通过审核", if (data != null) "原因：" + data.remark else "", "去修改", "取消", ResumeRemarkEditListener(activity))
        } else {
            // This calls the base class's onFailure directly, not the empty override above, so
            // codes other than 1100 still get the default handling.
            super.onFailure(code, msg)
        }
    }
}
