package com.zendetor.job.widget.popup

import android.content.Context

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.ActivityVideoBinding

import e.b.s

class VideoPopup(context: Context, var url: String) :
        BottomPopupView(context) {
    private lateinit var mBinding: ActivityVideoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun dismiss() {
        Jzvd.r()
        // When Jzvd.a() returns true, the popup stays open.
        if (Jzvd.a()) {
            return
        }
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = ActivityVideoBinding.bind(popupImplView)
        mBinding.jvd.x(s(url, ""), Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
        // Clicks f0 right after setup, without waiting for user input.
        mBinding.jvd.f0.performClick()
        mBinding.ivVideoClose.setOnClickListener {
            dismiss()
        }
    }
}
