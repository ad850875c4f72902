/*
 * Stores the site verification list from the request on the activity as is, including null when no
 * data arrives.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.SiteVerificationBean

class JobDetailActivityInitCallbackClosure20x1(private val activity: JobDetailActivity
) : ResourceCallback<List<SiteVerificationBean>>() {
    override fun onSuccess(data: List<SiteVerificationBean>?) {
        activity.listSite = data
    }
}
