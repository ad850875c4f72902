/*
 * Handles the outcome of a job application. Success stops loading, sets hasApply, and marks the
 * apply button as done, either through setCustomBottomApplyJob(true) or by disabling the button
 * for the current mStyle. It then calls activity.call(), shows a toast and sets RESULT_OK. Failure
 * codes 202400, 2025001 and 2025002 open dialogs that lead to the matching resume editor with 3;
 * other codes use the default handling.
 */
package com.zendetor.job.ui.person.job.details

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.ApplyJobBean
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity
import com.zendetor.job.utils.DialogUtils

class JobDetailActivityInitCallbackClosure13x1(private val activity: JobDetailActivity) : ResourceCallback<ApplyJobBean>() {
    override fun onSuccess(data: ApplyJobBean) {
        activity.cancelLoading()
        activity.hasApply = true
        // The custom bottom bar takes precedence; the three style buttons are only touched when it
        // is not shown.
        if (activity.isShowCustomBottom()) {
            activity.setCustomBottomApplyJob(true)
        } else {
            // Each style has its own button and expired background; a style other than 1, 2 or 3
            // leaves the bottom bar unchanged.
            when (activity.mStyle) {
                1 -> {
                    activity.binding.bottomJobDetail.btJobBottom.background = activity.context.getDrawable(R.drawable.shape_button_job_expired_bg)
                    activity.binding.bottomJobDetail.btJobBottom.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottom.isEnabled = false
                }
                2 -> {
                    activity.binding.bottomJobDetail.btJobBottomSend2.background = activity.context.getDrawable(R.drawable.shape_button_job_expired_bg2)
                    activity.binding.bottomJobDetail.btJobBottomSend2.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottomSend2.isEnabled = false
                }
                3 -> {
                    activity.binding.bottomJobDetail.btJobBottomSend3.background = activity.context.getDrawable(R.drawable.shape_button_job_expired_bg3)
                    activity.binding.bottomJobDetail.btJobBottomSend3.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottomSend3.isEnabled = false
                }
                else -> {}
            }
        }
        activity.call()
        ToastUtils.showShort("投递成功 ")
        // Sets the activity result to RESULT_OK for its launcher.
        activity.setResult(Activity.RESULT_OK)
    }

    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        if (code == "202400") { // 简历信息提示,未完善简历
            DialogUtils.showPicDialog(activity.context,
                    R.drawable.resume_complete,
                    "提示",
                    msg,
                    "立即完善"
            ) { MyResumeActivity.skipTo(activity, 3) }
        } else if (code == "2025001" || code == "2025002") { // 基本信息或求职意向未完善
            // The converter's codes for 202500: 2025001 basic info (or photo), 2025002 job intention.
            val type = if (code == "2025001") BasicPersonInfoActivity.BASIC_INFO else BasicPersonInfoActivity.JOB_INTENT
            // For example, code 2025002 gives type JOB_INTENT, so the button opens
            // BasicPersonInfoActivity with JOB_INTENT and 3; the only other code reaching this
            // branch is 2025001, which uses BASIC_INFO.
            DialogUtils.showPicDialog(activity.context, R.drawable.resume_complete, "提示", msg, "立即完善") {
                BasicPersonInfoActivity.skipTo(activity, type, 3)
            }
        } else { // 其他提示
            super.onFailure(code, msg)
        }
    }
}
