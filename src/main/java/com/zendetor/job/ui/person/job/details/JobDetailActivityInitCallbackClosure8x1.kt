/*
 * Clears the star after an unstar request, but only when the result reports ok. In that case it
 * resets hasStar, shows "取消收藏" (unstarred), restores the plain icon and sets RESULT_OK.
 */
package com.zendetor.job.ui.person.job.details

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.ResumeDeliveryDeleteBean

class JobDetailActivityInitCallbackClosure8x1(private val activity: JobDetailActivity
) : ResourceCallback<ResumeDeliveryDeleteBean>() {
    override fun onSuccess(data: ResumeDeliveryDeleteBean) {
        // A result that is not ok leaves the star state and icon as they were and shows no
        // message.
        if (data.isOk) {
            activity.hasStar = false
            ToastUtils.showShort("取消收藏")
            Glide.with(activity.context).load(R.drawable.collect).into(activity.binding.titleJobDetail.ivRight3)
            activity.setResult(Activity.RESULT_OK)
        }
    }
}
