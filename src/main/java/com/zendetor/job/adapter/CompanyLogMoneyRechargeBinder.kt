/*
 * Binds one log entry into a list row: onCreateViewBinding inflates the row layout, and convert
 * fills it with the entry's creation time and amount each time the library shows or reuses that
 * row.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.utils.FormatDateUtils

/**
 * 充值记录
 */
class CompanyLogMoneyRechargeBinder: QuickViewBindingItemBinder<CompanyMoneyLogBean.ItemsBean,ItemLogMoneyRechargeBinding>(){
    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyRechargeBinding>,
        data: CompanyMoneyLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        // created_at is parsed by getDate and then reformatted as year-month-day
        // hour:minute:second.
        binding.tvTime.text = FormatDateUtils.formatDate(
            FormatDateUtils.getDate(data.created_at),
            "yyyy-MM-dd HH:mm:ss"
        )
        binding.tvNum.text = data.amount.toString()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyRechargeBinding {
        // The row is not attached here; the RecyclerView adds it to its parent itself.
        return  ItemLogMoneyRechargeBinding.inflate(layoutInflater, parent, false)
    }

}
