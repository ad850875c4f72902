/*
 * Binds one resume log entry into a recharge-style row, reusing the layout of
 * CompanyLogMoneyRechargeBinder but reading num instead of amount; convert shows only the time and
 * the count.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.utils.FormatDateUtils

/**
 *  购买记录
 */
class CompanyLogResumeRechargeBinder: QuickViewBindingItemBinder<CompanyResumeLogBean.ItemsBean,ItemLogMoneyRechargeBinding>(){
    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyRechargeBinding>,
        data: CompanyResumeLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        // The creation time is parsed, then formatted down to seconds.
        binding.tvTime.text = FormatDateUtils.formatDate(
            FormatDateUtils.getDate(data.created_at),
            "yyyy-MM-dd HH:mm:ss"
        )
        // remark, present on this bean, is not shown by this row layout.
        binding.tvNum.text = data.num.toString()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyRechargeBinding {
        return  ItemLogMoneyRechargeBinding.inflate(layoutInflater, parent, false)
    }

}
