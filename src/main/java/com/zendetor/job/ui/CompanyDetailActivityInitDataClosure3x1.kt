/*
 * Fills the open-positions list from a JobBean: a null result changes nothing, otherwise the item
 * count goes into tab 1 and the bottom button, and the items replace the adapter's list.
 */
package com.zendetor.job.ui

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.JobBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding

class CompanyDetailActivityInitDataClosure3x1(
    private val activity: CompanyDetailActivity
) : BaseActivity< MainViewModel, ActivityCompanyDetailBinding>.OnCallback<JobBean>(){
    override fun onSuccess(data: JobBean?) {
        if (data == null){
            return
        }
        activity.setTabText(1,"在招职位 · ${data.items.size}")
        // With 3 items, both labels end with the count, and the button text ends in (3).
        activity.binding.companyBottomLayout.btCompanyBottom.text = "在招职位" + "(" + data.items.size + ")"
        activity.mJobList = data.items
        // The list is kept on the activity even when the adapter does not exist yet.
        activity.mJobAdapter?.setList(activity.mJobList)
    }
}
