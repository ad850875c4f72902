/*
 * Shows whether the user follows this company: the result is stored on the activity, and a
 * non-null result sets the second right title icon to the filled or the outline collect drawable.
 */
package com.zendetor.job.ui

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CheckSubscribeCompanyBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding

class CompanyDetailActivityInitDataClosure4x1(
    private val activity: CompanyDetailActivity
) : BaseActivity< MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CheckSubscribeCompanyBean>(){
    override fun onSuccess(data: CheckSubscribeCompanyBean?) {
        // Stored before the null check, so a failed check clears the old state that the
        // subscribe-toggle callback reads.
        activity.mCheckSubscribeCompanyBean = data
        if (data == null){
            return
        }
        if (data.isSubscribe){
            activity.binding.title.ivRight2.setImageResource(R.drawable.ic_collected_white)
        }else{
            activity.binding.title.ivRight2.setImageResource(R.drawable.ic_collect_white)
        }
    }
}
