/*
 * Applies the job's apply and star status to the detail screen. It copies both flags to the
 * activity, updates the apply button and sets the star icon in the title bar. The apply button is
 * either the activity's custom bottom or one of three style-specific buttons in the bottom
 * binding, chosen by mStyle. Each style has an applied look (disabled, labeled applied) and an
 * open look (enabled, labeled apply or send resume).
 */
package com.zendetor.job.ui.person.job.details

import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.JobStatusBean

class JobDetailActivityInitCallbackClosure6x1(private val activity: JobDetailActivity
) : ResourceCallback<JobStatusBean>() {
    override fun onSuccess(data: JobStatusBean) {
        // Only the first item is read, so the result must hold at least one item.
        val item: JobStatusBean.Items = data.items[0]
        // The flags are stored on the activity whichever bottom bar is shown.
        activity.hasApply = item.isIs_applying
        activity.hasStar = item.isIs_staring
        // When the custom bottom is shown, the custom bottom gets the apply flag and the three
        // style buttons are left untouched.
        if (activity.isShowCustomBottom()) {
            activity.setCustomBottomApplyJob(item.isIs_applying)
        } else {
            when (activity.mStyle) {
                // In style 1, an applied job gets the expired background, the text "已申请" (applied)
                // and a disabled button. Otherwise the button gets the normal background, the text
                // "申请职位" (apply for job) and is enabled.
                1 -> if (item.isIs_applying) {
                    activity.binding.bottomJobDetail.btJobBottom.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_expired_bg)
                    activity.binding.bottomJobDetail.btJobBottom.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottom.isEnabled = false
                } else {
                    activity.binding.bottomJobDetail.btJobBottom.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_bg)
                    activity.binding.bottomJobDetail.btJobBottom.text = "申请职位"
                    activity.binding.bottomJobDetail.btJobBottom.isEnabled = true
                }
                // Styles 2 and 3 each have their own button and drawables and label the open state
                // "投简历" (send resume). Any other style changes no button.
                2 -> if (item.isIs_applying) {
                    activity.binding.bottomJobDetail.btJobBottomSend2.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_expired_bg2)
                    activity.binding.bottomJobDetail.btJobBottomSend2.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottomSend2.isEnabled = false
                } else {
                    activity.binding.bottomJobDetail.btJobBottomSend2.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_send2)
                    activity.binding.bottomJobDetail.btJobBottomSend2.text = "投简历"
                    activity.binding.bottomJobDetail.btJobBottomSend2.isEnabled = true
                }
                3 -> if (item.isIs_applying) {
                    activity.binding.bottomJobDetail.btJobBottomSend3.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_expired_bg3)
                    activity.binding.bottomJobDetail.btJobBottomSend3.text = "已申请"
                    activity.binding.bottomJobDetail.btJobBottomSend3.isEnabled = false
                } else {
                    activity.binding.bottomJobDetail.btJobBottomSend3.background =
                        ActivityCompat.getDrawable(activity.context, R.drawable.shape_button_job_send3)
                    activity.binding.bottomJobDetail.btJobBottomSend3.text = "投简历"
                    activity.binding.bottomJobDetail.btJobBottomSend3.isEnabled = true
                }
            }
        }
        // The star icon is set on both branches, so it matches the result even if it showed the
        // other state before.
        if (item.isIs_staring) {
            Glide.with(activity.context).load(R.drawable.collect_select).into(activity.binding.titleJobDetail.ivRight3)
        } else {
            Glide.with(activity.context).load(R.drawable.collect).into(activity.binding.titleJobDetail.ivRight3)
        }
    }
}
