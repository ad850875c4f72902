/*
 * Decides whether the application can go ahead once the resume's missing-info result arrives. A
 * non-empty errorFields list shows the fill-in dialog backed by PerfectResumeInfoListener;
 * otherwise applyJob is called with activity.mApplyJobCheckId and false.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.ResumeMissInfoBean
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils

class JobDetailActivityInitCallbackClosure14x1(private val activity: JobDetailActivity) : ResourceCallback<ResumeMissInfoBean>() {
    override fun onSuccess(data: ResumeMissInfoBean) {
        activity.cancelLoading()
        val errorFields = data.errorFields
        if (errorFields != null && errorFields.size > 0) {
            // 需要完善简历
            DialogUtils.showPerfectResumeInfoDialog(activity.context, data, PerfectResumeInfoListener(activity))
            return
        }
        activity.mViewModel?.applyJob(activity.mApplyJobCheckId, false)
    }

    /**
     * A failure only logs; no application is sent and nothing is shown.
     */
    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        LogUtils.v("MissInfo : msg:$msg code : $code")
    }
}
