/*
 * Dialog shown once a privacy number exchange has succeeded. It shows the number to call, an
 * optional extension and a masked phone_a, and counts down to expire_time. onCreate binds the
 * layout, initView fills the views and computes mCountdown, and then initListener starts a
 * one-second Timer. Each tick subtracts 1000 ms and refreshes the label on the UI thread. At zero
 * the call button is disabled and the timer stops; onDismiss also stops it.
 */
package com.zendetor.job.widget.popup

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.PhoneFormatCheckUtils

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 隐私号 交换 获取成功 后，拨打 dialog 的详情
 */
class JobDetailPrivacyCallPopup(
    var mActivity: Activity,
    var data: InfoContactBean): CenterPopupView(mActivity) {

    private lateinit var mBinding: DialogJobDetailPrivacyCallBinding
    /**
     * Milliseconds left until expiry.
     */
    private var mCountdown: Long = 0 //随着倒计时变化会变成负数

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null


    private fun initListener(){
        //定时器 动态更新有效期
        mTimer?.cancel()
        mTimerTask?.cancel()
        // Old timers are cancelled first, so calling this again does not leave an older timer
        // running. An already expired number gets no timer, because initView's setBtnTime has
        // already shown the expired state.
        if (mCountdown > 0){
            mTimer = Timer()
            val timerTask = object: TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, and only the view update is posted to
                    // the UI thread.
                    mCountdown -= 1000
                    mActivity.runOnUiThread {
                        setBtnTime()
                    }
                }
            }
            mTimerTask = timerTask
            mTimer?.schedule(timerTask, 1000, 1000)
        }
    }

    private fun initView(){
        //电话
        if (TextUtils.isEmpty(data.phone_b_extension)) {
            mBinding.tvPrivacyPhone.visibility = View.VISIBLE
            mBinding.tvPrivacyPhone.text = data.contact_mobile
        } else {
            mBinding.tvPrivacyPhoneExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyTitleExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyExtension.visibility = View.VISIBLE
            mBinding.ivPrivacyExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyPhoneExtension.text = data.contact_mobile
            mBinding.tvPrivacyExtension.text = data.phone_b_extension
        }
        //联系人电话号码（隐藏显示）
        if (TextUtils.isEmpty(data.phone_a)) {
            mBinding.tvPrivacyTips1.visibility = View.GONE
            mBinding.tvPrivacyTipsPhone.visibility = View.GONE
            mBinding.tvPrivacyTips2.visibility = View.GONE
        } else {
            mBinding.tvPrivacyTipsPhone.text = PhoneFormatCheckUtils.hidePhone(data.phone_a)
            mBinding.tvPrivacyTips1.visibility = View.VISIBLE
            mBinding.tvPrivacyTipsPhone.visibility = View.VISIBLE
            mBinding.tvPrivacyTips2.visibility = View.VISIBLE
        }

        //倒计时
        mCountdown = FormatDateUtils.getDate(data.expire_time).time - Date().time
        setBtnTime()

        mBinding.btDialogCall.setOnClickListener {
            CallPhoneUtils.callDict(context,data.contact_mobile)
            dismiss()
        }
        mBinding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setBtnTime(){
        // Zero or below fixes the label at 00:00, disables the call button and cancels the timer
        // from inside its own tick.
        if (mCountdown <= 0){
            mBinding.tvPrivacyExpire.text = "有效期 00:00"
            mBinding.btDialogCall.isEnabled = false
            mBinding.btDialogCall.text = "已过期"
            mTimer?.cancel()
            mTimerTask?.cancel()
        }else{
            mBinding.tvPrivacyExpire.text = "有效期 ${FormatDateUtils.formatTimer(mCountdown)}"
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogJobDetailPrivacyCallBinding.bind(popupImplView)
        initView()
        // Must run after initView, which sets the mCountdown value this checks.
        initListener()
    }

    override fun onDismiss() {
        // Stops further ticks once the dialog closes.
        super.onDismiss()
        mTimer?.cancel()
        mTimerTask?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_job_detail_privacy_call
    }
}
