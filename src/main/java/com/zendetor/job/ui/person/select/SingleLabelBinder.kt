/*
 * Binds one CodeValueBean to each row of a single-choice list: onCreateViewBinding inflates the
 * row, and convert sets its text and selection mark from the bean's isSelect flag each time the
 * row is bound.
 */
package com.zendetor.job.ui.person.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemSingleTextBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * 单选 无图标 Rv Binder
 */
class SingleLabelBinder: QuickViewBindingItemBinder<CodeValueBean, ItemSingleTextBinding>(){

    /**
     * Both branches set the text colour and the check icon's visibility, so a reused row never
     * keeps the look of the bean it showed before.
     */
    override fun convert(
        holder: BinderVBHolder<ItemSingleTextBinding>,
        data: CodeValueBean
    ) {
        holder.viewBinding.tvText.text = data.value
        if(data.isSelect){
            holder.viewBinding.tvText.setTextColor(MyThemeUtils.mMainColorRes)
            holder.viewBinding.ivSelect.visibility = View.VISIBLE
            MyThemeUtils.setImageViewColor(holder.viewBinding.ivSelect)
        }else{
            holder.viewBinding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            holder.viewBinding.ivSelect.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSingleTextBinding {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        return ItemSingleTextBinding.inflate(layoutInflater, parent, false)
    }
}
