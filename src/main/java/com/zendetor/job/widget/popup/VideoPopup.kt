package com.zendetor.job.widget.popup

import android.content.Context

import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.ActivityVideoBinding

class VideoPopup(context: Context, var url: String) :
        BottomPopupView(context) {
    private lateinit var mBinding: ActivityVideoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun dismiss() {
        // When Jzvd.backPress() returns true (it left fullscreen), the popup stays open.
        if (Jzvd.backPress()) {
            return
        }
        Jzvd.releaseAllVideos()
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = ActivityVideoBinding.bind(popupImplView)
        mBinding.jvd.setUp(JZDataSource(url, ""), Jzvd.SCREEN_NORMAL, JZMediaSystem::class.java)
        // Clicks the start button right after setup, without waiting for user input.
        mBinding.jvd.startButton.performClick()
        mBinding.ivVideoClose.setOnClickListener {
            dismiss()
        }
    }
}
