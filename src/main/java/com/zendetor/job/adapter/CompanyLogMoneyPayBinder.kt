/*
 * Binds one spending entry in the company money log. It shows the creation time reformatted to the
 * second, the amount, and the remark.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.utils.FormatDateUtils

/**
 * 企业 日志 消费
 */
class CompanyLogMoneyPayBinder :
    QuickViewBindingItemBinder<CompanyMoneyLogBean.ItemsBean, ItemLogMoneyPayBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyPayBinding {
        return ItemLogMoneyPayBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyPayBinding>,
        data: CompanyMoneyLogBean.ItemsBean
    ) {
        holder.viewBinding.run {
            // The timestamp goes through getDate, then formatDate with a seconds pattern.
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            // Amount and remark are both turned into text with toString before display.
            tvNum.text = data.amount.toString()
            tvRemark.text = data.remark.toString()
        }
    }
}
