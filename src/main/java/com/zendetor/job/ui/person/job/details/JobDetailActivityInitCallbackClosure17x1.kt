/*
 * Shows a save-success toast for any result, ignoring the returned Int; the activity is not kept.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.ResourceCallback

class JobDetailActivityInitCallbackClosure17x1(activity: JobDetailActivity) : ResourceCallback<Int?>() {
    override fun onSuccess(integer: Int?) {
        ToastUtils.showShort("保存成功")
    }
}
