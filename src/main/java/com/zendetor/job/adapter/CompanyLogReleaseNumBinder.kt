/*
 * Binds one entry of a release-count log into a list row, writing its creation time, name and type
 * as text; onCreateViewBinding supplies the binding that convert fills.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyReleaseNumLogBean
import com.zendetor.job.databinding.ItemLogReleaseNumrBinding

/**
 * 职位发布记录
 */
class CompanyLogReleaseNumBinder : QuickViewBindingItemBinder<CompanyReleaseNumLogBean.ItemsBean,ItemLogReleaseNumrBinding>(){
    override fun convert(
        holder: BinderVBHolder<ItemLogReleaseNumrBinding>,
        data: CompanyReleaseNumLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        // Unlike the other log binders, created_at is shown exactly as received, with no parsing
        // or reformatting.
        binding.tvTime.text = data.created_at
        binding.tvTitle.text = data.name.toString()
        // type is written in its raw string form; no mapping to a label happens here.
        binding.tvType.text = data.type.toString()

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogReleaseNumrBinding {
        return  ItemLogReleaseNumrBinding.inflate(layoutInflater, parent, false)
    }

}
