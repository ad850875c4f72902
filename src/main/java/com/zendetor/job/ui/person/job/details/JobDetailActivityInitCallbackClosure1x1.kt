/*
 * Applies the page configuration for the job detail screen and then builds the screen. A non-empty
 * JSON string becomes a PageConfigData stored in mJobPageData, and its style values are adopted
 * only when it is open and has buttons. The container background is color_F4F5F8 for style 3 and
 * white otherwise. Success, failure and error all end in initLoad, so the screen is built even
 * without a configuration.
 */
package com.zendetor.job.ui.person.job.details

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.job.R
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.PageConfigData
import com.zendetor.job.utils.LogUtils

class JobDetailActivityInitCallbackClosure1x1(private val activity: JobDetailActivity) : ResourceCallback<String?>() {
    override fun onSuccess(data: String?) {
        var jobPageData: PageConfigData?
        val jsonUtils = GsonUtils.getGson()
        LogUtils.v("442   data : $data")
        if (!TextUtils.isEmpty(data)) {
            jobPageData = jsonUtils.fromJson(data, PageConfigData::class.java)
            activity.mJobPageData = jobPageData
            LogUtils.v("data : $data")
            jobPageData?.apply {
                // For example, is_open true with two buttons sets mStyle from style, while is_open
                // false or zero buttons keeps the previous mStyle.
                if (is_open && action_bar.buttons.size > 0) {
                    activity.mStyle = style
                    activity.mActionBarStyle = action_bar.style
                }
            }
        }
        LogUtils.v("mStyle  : " + activity.mStyle)
        if (activity.mStyle == 3) {
            activity.binding.activityJobContainer.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_F4F5F8))
        } else {
            activity.binding.activityJobContainer.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_FFFFFF))
        }
        initLoad()
    }

    override fun onFailure(code: String?, msg: String?) {
        super.onFailure(code, msg)
        initLoad()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        initLoad()
    }

    /**
     * Views are set up before the job detail and banner requests are made; banners are skipped
     * when mPageType is 1.
     */
    private fun initLoad() {
        activity.initBottomView()
        activity.setStyleTypeView()
        activity.setViewListener()
        activity.initJobStyleLayout()
        // 获取岗位信息
        activity.mViewModel?.getJobDetail("1", activity.mId)
        if (activity.mPageType != 1) {
            activity.mViewModel?.getBanner("36,37")
        }
    }
}
