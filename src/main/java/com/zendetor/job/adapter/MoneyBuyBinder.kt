/*
 * Binds one purchasable package into a row whose look depends on its selection and on the type
 * passed to the constructor. convert styles the row from isSelect, then sets the unit label and
 * price visibility by type, so one binder serves both the SMS and the coin lists through the two
 * type constants.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BuyModel
import com.zendetor.job.databinding.ItemMoneyBuyBinding

/**
 * 套餐
 */
class MoneyBuyBinder(var type: Int): QuickViewBindingItemBinder<BuyModel,ItemMoneyBuyBinding>(){

    /**
     * type is expected to be one of these; any other value leaves the unit label and the price
     * view as they were, including on recycled rows.
     */
    companion object {
        const val TYPE_BUY_SMS = 1001//短信
        const val TYPE_BUY_EB = 1002//金币
    }

    override fun convert(holder: BinderVBHolder<ItemMoneyBuyBinding>, data: BuyModel) {
        val binding = holder.viewBinding
        binding.tvNum.text = data.num.toString()
        if (data.isSelect){
            binding.root.setBackgroundResource(R.drawable.shape_pay_selected_bg)
            binding.tvNum.setTextColor(context.resources.getColor(R.color.color_FF6000))
            binding.tvNumText.setTextColor(context.resources.getColor(R.color.color_FF6000))
        }else{
            binding.root.setBackgroundResource(R.drawable.shape_pay_select_bg)
            binding.tvNum.setTextColor(context.resources.getColor(R.color.color_262626))
            binding.tvNumText.setTextColor(context.resources.getColor(R.color.color_666666))
        }
        when(type){
            TYPE_BUY_SMS->{
                binding.tvNumText.text = "条"
                binding.tvPrice.visibility = View.VISIBLE
                // The price is shown as an integer after the currency name from
                // SystemConst.getEbTextName.
                binding.tvPrice.text = SystemConst.getEbTextName()+": "+data.price.toInt()
            }
            TYPE_BUY_EB->{
                binding.tvNumText.text = "个"
                binding.tvPrice.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMoneyBuyBinding {
        return  ItemMoneyBuyBinding.inflate(layoutInflater, parent, false)
    }

}
