/*
 * Logs the returned Int from a work-experience submission and does nothing else; the activity is
 * not kept.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.utils.LogUtils

class JobDetailActivityInitCallbackClosure16x1(activity: JobDetailActivity) : ResourceCallback<Int?>() {
    override fun onSuccess(integer: Int?) {
        // 提交
        LogUtils.v("提交工作经历onSuccess    data: $integer")
    }
}
