package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Callback for a save request; it ignores the response body and only shows a success toast.
 */
class JobDetailActivityInitCallbackClosure18x1 (activity: JobDetailActivity
) : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {
    override fun onSuccess(data: Any?) {
        ToastUtils.showShort("信息保存成功")
    }
}
