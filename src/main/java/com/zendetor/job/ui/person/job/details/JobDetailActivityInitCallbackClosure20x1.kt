package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Stores the site verification list on the activity; a null response clears any earlier list.
 */
class JobDetailActivityInitCallbackClosure20x1(private val activity: JobDetailActivity
) : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<List<SiteVerificationBean>>() {
    override fun onSuccess(data: List<SiteVerificationBean>?) {
        activity.listSite = data
    }
}
