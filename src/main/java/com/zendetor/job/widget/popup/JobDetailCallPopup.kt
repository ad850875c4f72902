/*
 * Centred dialog that offers up to two contact numbers for a job. onCreate binds the layout to
 * mBinding, and then initView shows each non-empty number. Each number has a call icon that dials
 * it through CallPhoneUtils and closes the dialog. The tip line takes the platform name from
 * SystemConst's config.
 */
package com.zendetor.job.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.DialogJobDetailCallBinding
import com.zendetor.job.utils.CallPhoneUtils

/**
 * 职位详情拨打电话 浮层
 */
class JobDetailCallPopup(
    context: Context,
    var contact_mobile: String?,
    var contact_phone: String?
): CenterPopupView(context) {

    /**
     * Set in onCreate before initView, which reads it; reading it any earlier throws.
     */
    private lateinit var mBinding: DialogJobDetailCallBinding

    @SuppressLint("SetTextI18n")
    private fun initView(){
        // Rows are only ever made visible here, so a null or empty number leaves its row as the
        // layout defines it.
        if (!TextUtils.isEmpty(contact_mobile)){
            mBinding.cslPhone.visibility = View.VISIBLE
            mBinding.tvPhoneNum.text = contact_mobile
            mBinding.ivPhoneCall.setOnClickListener {
                CallPhoneUtils.callDict(context,contact_mobile)
                dismiss()
            }
        }
        if (!TextUtils.isEmpty(contact_phone)){
            mBinding.cslPhone2.visibility = View.VISIBLE
            mBinding.tvPhone2Num.text = contact_phone
            mBinding.ivPhone2Call.setOnClickListener {
                CallPhoneUtils.callDict(context,contact_phone)
                dismiss()
            }
        }

        // 联系提示，平台名称取自配置
        mBinding.tvCallTips.text = "联系我时请说是在${SystemConst.getConfig().name}上看到的，谢谢！"

        mBinding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogJobDetailCallBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_job_detail_call
    }
}
