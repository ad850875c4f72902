/*
 * Binds one membership-package order in the company log: its creation time, amount, and a paid or
 * unpaid status.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyMealOrderBean
import com.zendetor.job.databinding.ItemLogVipOrderBinding
import com.zendetor.job.utils.FormatDateUtils

/**
 * 企业 日志 购买会员套餐
 */
class CompanyLogMealOrderBinder :
    QuickViewBindingItemBinder<CompanyMealOrderBean.ItemsBean, ItemLogVipOrderBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemLogVipOrderBinding {
        return ItemLogVipOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemLogVipOrderBinding>,
        data: CompanyMealOrderBean.ItemsBean,
    ) {
        holder.viewBinding.run {
            // created_at is parsed by getDate, then reformatted to year-month-day and time to the
            // second.
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            tvPrice.text = data.amount
            // Only status 1 shows 已支付 in color_00B389. Every other status, including unexpected
            // values, shows 未支付 in color_FF6000.
            if (data.status == 1) {
                tvStatus.setTextColor(context.resources.getColor(R.color.color_00B389))
                tvStatus.text = "已支付"

            } else {
                tvStatus.setTextColor(context.resources.getColor(R.color.color_FF6000))
                tvStatus.text = "未支付"
            }
        }
    }
}
