/*
 * Handles the job contact request. Success ends loading and opens either a privacy-number call
 * dialog or a plain dialog with the mobile and phone numbers. Failure code 800410 becomes a
 * confirm popup whose confirm button starts an application for the current job. Every other
 * failure goes to the base handling.
 */
package com.zendetor.job.ui.person.job.details

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils

class JobDetailActivityInitCallbackClosure4x1(private val activity: JobDetailActivity
) : ResourceCallback<InfoContactBean>() {
    override fun onSuccess(data: InfoContactBean) {
        activity.cancelLoading()
        if (data.isPrivacyNumber) {
            DialogUtils.showJobDetailPrivacyCallDialog(activity, data)
        } else {
            DialogUtils.showJobDetailCallDialog(activity, data.contact_mobile, data.contact_phone)
        }
    }

    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        if (code == "800410") {
            // Show the server message with an option to apply right away
            val confirmListener = OnConfirmListener {
                // With no job detail loaded, the application is started with id 0.
                activity.applyJobRefreshResumeCheck(
                    activity.mJobDetailBean?.id ?: 0
                )
            }
            // The popup shows the server message, cannot be dismissed by touching outside and has
            // 8 dp rounded corners. It is registered with the activity before it is shown.
            val confirmPopupView = XPopup.Builder(activity.context)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(activity.context, 8F).toFloat())
                .asConfirm("提示", msg, "取消", "立即申请", confirmListener, null, false)
            activity.setConfirmPopupView(confirmPopupView)
            confirmPopupView.show()
        } else {
            super.onFailure(code, msg)
        }
    }
}
