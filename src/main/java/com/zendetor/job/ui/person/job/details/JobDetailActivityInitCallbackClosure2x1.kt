/*
 * Handles the job detail load. On error or failure it clears the loading indicator and closes the
 * screen. On success it stores the detail and decides whether to build the page now or to request
 * more data first. When the page type is not 1 and the job has a category id, this callback
 * neither builds the layout nor cancels loading. That work waits for the interest result.
 */
package com.zendetor.job.ui.person.job.details

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.JobDetailBean

class JobDetailActivityInitCallbackClosure2x1(private val activity: JobDetailActivity, private val savedInstanceState: Bundle?
) : ResourceCallback<JobDetailBean>() {
    /**
     * Loading is cancelled before the base error handling, and the activity is finished after it,
     * so a failed load does not leave an empty detail page open.
     */
    override fun onError(e: Throwable?) {
        activity.cancelLoading()
        super.onError(e)
        activity.finish()
    }

    override fun onFailure(code: String, msg: String) {
        super.onFailure(code, msg)
        activity.cancelLoading()
        activity.finish()
    }

    override fun onSuccess(data: JobDetailBean) {
        activity.mJobDetailBean = data
        // The check reads back the property just assigned. A null detail only shows a toast asking
        // the user to reopen the page.
        if (activity.mJobDetailBean == null) {
            ToastUtils.showShort("职位信息加载出错，请尝试重新打开")
            return
        }
        // Page type 1 skips all extra requests and builds the layout right away without interest
        // data.
        if (activity.mPageType == 1) {
            activity.setJobInfoLayout(savedInstanceState, null)
            activity.cancelLoading()
        } else {
            if (activity.mJobDetailBean?.info_category?.id != null) {
                activity.mJobDetailBean?.info_category?.id?.let {
                    activity.mViewModel?.getJobDetailInterest(it)
                }
                // The verification status and site verification requests go out only when the
                // config enables platform verification. Both use the company id as text.
                if (activity.mConfigBean.isPlatform_verification) {
                    activity.mViewModel.companyVerificationStatus(activity.mJobDetailBean?.company_id.toString())
                    activity.mViewModel.siteVerification(
                        activity.mJobDetailBean?.company_id.toString()
                    )
                }
            } else {
                // Without a category id there is nothing to fetch interest for, so the layout is
                // built at once with null interest data.
                activity.setJobInfoLayout(savedInstanceState, null)
                activity.cancelLoading()
            }
        }
    }
}
