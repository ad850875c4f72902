/*
 * Fills the body and bottom ad views with ad slots 36 and 37 from the banner result. The activity
 * style picks which setData overload is used.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.BannerBean

class JobDetailActivityInitCallbackClosure5x1(private val activity: JobDetailActivity
) : ResourceCallback<BannerBean>() {
    override fun onSuccess(data: BannerBean) {
        // Styles 1 and 2 make identical calls. Style 3 passes an extra 20F value. Any other style
        // leaves both ad views unset.
        when (activity.mStyle) {
            1 -> {
                activity.bodyAd.setData(data.ads.ad36, activity.mViewModel)
                activity.bottomyAd.setData(data.ads.ad37, activity.mViewModel)
            }
            2 -> {
                activity.bodyAd.setData(data.ads.ad36, activity.mViewModel)
                activity.bottomyAd.setData(data.ads.ad37, activity.mViewModel)
            }
            3 -> {
                activity.bodyAd.setData(data.ads.ad36, 20F, activity.mViewModel)
                activity.bottomyAd.setData(data.ads.ad37, 20F, activity.mViewModel)
            }
        }
    }
}
