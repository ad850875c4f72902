/*
 * Prepares the related-job list from the interest result, then builds the detail layout with it
 * and ends the loading state.
 */
package com.zendetor.job.ui.person.job.details

import android.os.Bundle
import com.zendetor.job.base.ResourceCallback
import com.zendetor.job.bean.JobDetailInterestBean

class JobDetailActivityInitCallbackClosure3x1(private val activity: JobDetailActivity, private val savedInstanceState: Bundle?
) : ResourceCallback<JobDetailInterestBean>() {
    override fun onSuccess(data: JobDetailInterestBean) {
        // Each item takes the activity's current style before layout.
        for (bean in data.items) {
            bean.style = activity.mStyle
        }
        // An empty list sets no flags. With one item, that item is both first and last.
        if (data.items.size > 0) {
            data.items[0].first = true
            data.items[data.items.size - 1].last = true
        }
        activity.setJobInfoLayout(savedInstanceState, data)
        activity.cancelLoading()
    }
}
