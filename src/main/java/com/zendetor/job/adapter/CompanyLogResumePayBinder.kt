/*
 * Binds one resume log entry into a pay-record row: convert shows the reformatted creation time,
 * the count and the remark, and onCreateViewBinding inflates the row layout it writes to.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.utils.FormatDateUtils

/**
 * 消费记录
 */
class CompanyLogResumePayBinder: QuickViewBindingItemBinder<CompanyResumeLogBean.ItemsBean,ItemLogMoneyPayBinding>(){
    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyPayBinding>,
        data: CompanyResumeLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        // created_at is parsed and reformatted down to seconds, as in the recharge binders.
        binding.tvTime.text = FormatDateUtils.formatDate(
            FormatDateUtils.getDate(data.created_at),
            "yyyy-MM-dd HH:mm:ss"
        )
        binding.tvNum.text = data.num.toString()
        // remark is the only field shown here that CompanyLogResumeRechargeBinder, which binds the
        // same bean type, leaves out.
        binding.tvRemark.text = data.remark.toString()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyPayBinding {
        return  ItemLogMoneyPayBinding.inflate(layoutInflater, parent, false)
    }

}
