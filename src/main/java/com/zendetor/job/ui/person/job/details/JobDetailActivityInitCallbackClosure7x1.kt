/*
 * Marks the job as starred after the star request succeeds. It sets hasStar, shows a "已收藏"
 * (starred) toast and switches the title icon to the selected image. It then sets RESULT_OK so the
 * calling screen can see that something changed.
 */
package com.zendetor.job.ui.person.job.details

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback

class JobDetailActivityInitCallbackClosure7x1(private val activity: JobDetailActivity
) : ResourceCallback<Any>() {
    override fun onSuccess(data: Any) {
        activity.hasStar = true
        ToastUtils.showShort("已收藏")
        Glide.with(activity.context).load(R.drawable.collect_select).into(activity.binding.titleJobDetail.ivRight3)
        activity.setResult(Activity.RESULT_OK)
    }
}
