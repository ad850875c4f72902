/*
 * Binds one option of a single-choice list: convert shows the value text and, for the selected
 * item, tints the text and shows the check icon in the theme color; unselected items get fixed
 * dark text and a hidden icon.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemSingleTextBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * 单选
 */
class SingleLabelBinder: QuickViewBindingItemBinder<CodeValueBean,ItemSingleTextBinding>(){
    override fun convert(holder: BinderVBHolder<ItemSingleTextBinding>, data: CodeValueBean) {
        val binding = holder.viewBinding
        binding.tvText.text = data.value
        if (data.isSelect){
            binding.tvText.setTextColor(MyThemeUtils.mMainColorRes)
            binding.ivSelect.visibility = View.VISIBLE
            // The check icon is recolored through MyThemeUtils alongside the text.
            MyThemeUtils.setImageViewColor(binding.ivSelect)
        }else{
            // Both views are reset in this branch so that a recycled row that was selected does
            // not keep its highlight.
            binding.tvText.setTextColor(context.resources.getColor(R.color.color_262626))
            binding.ivSelect.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSingleTextBinding {
        return  ItemSingleTextBinding.inflate(layoutInflater, parent, false)
    }

}
