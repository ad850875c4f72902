/*
 * Shows a short "信息保存成功" (information saved) toast when the request succeeds, and ignores the
 * returned data.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.ResourceCallback

class JobDetailActivityInitCallbackClosure18x1 (activity: JobDetailActivity
) : ResourceCallback<Any>() {
    override fun onSuccess(data: Any?) {
        ToastUtils.showShort("信息保存成功")
    }
}
