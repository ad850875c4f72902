package com.zendetor.job.ui.person.job.details

import com.lxj.xpopup.impl.ConfirmPopupView
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils
import f.n.b.c.e_2
import f.n.b.f.c_2

/**
 * Handles the contact request; privacy numbers use their own call dialog.
 */
class JobDetailActivityInitCallbackClosure4x1(private val activity: JobDetailActivity
) : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<InfoContactBean>() {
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
        // Code 800410 gets a confirm dialog with the server message and an apply button; other
        // codes fall back to the default failure handling.
        if (code == "800410") {
            // Show the server message with an option to apply right away
            val popupInfo = e_2()
            popupInfo.b = false
            popupInfo.f = DensityUtil.dp2px(activity.context, 8F)
            val confirmListener = c_2 {
                activity.applyJobRefreshResumeCheck(
                    activity.mJobDetailBean?.id ?: 0
                )
            }
            val confirmPopupView = ConfirmPopupView(activity.context, 0)
            confirmPopupView.g = "提示"
            confirmPopupView.h = msg
            confirmPopupView.i = null
            confirmPopupView.j = "取消"
            confirmPopupView.k = "立即申请"
            confirmPopupView.a = null
            confirmPopupView.b = confirmListener
            confirmPopupView.o = false
            confirmPopupView.popupInfo = popupInfo
            // Handed to the activity before showing, so the activity keeps a reference to the open
            // dialog.
            activity.setConfirmPopupView(confirmPopupView)
            confirmPopupView.show()
        } else {
            super.onFailure(code, msg)
        }
    }
}
