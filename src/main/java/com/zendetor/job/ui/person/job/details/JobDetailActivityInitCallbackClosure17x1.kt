package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a save confirmation and ignores the value.
 */
class JobDetailActivityInitCallbackClosure17x1(activity: JobDetailActivity) : JobDetailActivity.OnCallback<Int?>() {
    override fun onSuccess(integer: Int?) {
        ToastUtils.showShort("保存成功")
    }
}
