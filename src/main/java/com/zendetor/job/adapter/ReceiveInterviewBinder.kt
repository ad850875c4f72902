/*
 * Binds an interview invitation into a message row showing job title, company, time, address and
 * logo, followed by a status tag. It reads the same bean as CompanyReceiveInterviewBinder and
 * picks the tag the same way, with its own colors for the rejected and expired statuses;
 * setSatausTag applies the text and colors.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyInterviewListBean
import com.zendetor.job.databinding.ItemReceiveInterviewBinding
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import java.util.Date

/**
 * 消息 - 收到的面试
 */
class ReceiveInterviewBinder:QuickViewBindingItemBinder<CompanyInterviewListBean.InterviewBean,ItemReceiveInterviewBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemReceiveInterviewBinding>,
        data: CompanyInterviewListBean.InterviewBean
    ) {
        val binding = holder.viewBinding
        data.let {
            // A missing info or title gives an empty job name.
            binding.tvJobName.text = it.info?.title?:""
            binding.tvCompanyName.text = it.company.name
            // The date is parsed and reformatted with the one-argument formatDate, as in the
            // company-side binder.
            binding.tvTime.text = FormatDateUtils.formatDate(FormatDateUtils.getDate(data.date))
            binding.tvAddress.text = data.address
            // A null logo is passed on as an empty string.
            ImgUtils.load(context,data.company.logo?:"",binding.ivLogo)
        }
        when(data.status){
            1->{
                setSatausTag(binding.tvState,"已接受",R.color.color_E9F9F0,R.color.color_00B389)
            }
            2->{
                setSatausTag(binding.tvState,"已拒绝",R.color.color_FEF3E3,R.color.color_FF6000)
            }
            3->{
                setSatausTag(binding.tvState,"已过期",R.color.color_F1F2F6,R.color.color_999999)
            }
            else-> {
                // For a status outside 1 to 3, an unparseable date counts as time 0, so the tag
                // reads expired, while a future date reads pending. The expired colors here differ
                // from those used for status 3 above.
                if (Date().time >= FormatDateUtils.getDate(data.date)?.time ?: 0) {
                    setSatausTag(
                        binding.tvState,
                        "已过期",
                        R.color.color_F5F5F5,
                        R.color.color_4D4D4D
                    )
                } else {

                    setSatausTag(
                        binding.tvState,
                        "待确认",
                        R.color.color_F1F8FF,
                        R.color.color_0078FF
                    )
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemReceiveInterviewBinding {
        return  ItemReceiveInterviewBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 设置状态标签颜色
     */
    private fun setSatausTag(textView: TextView, text:String, bgColor:Int, textColor:Int){
        textView.text = text
        textView.setBackgroundResource(bgColor)
        textView.setTextColor(context.resources.getColor(textColor))
    }

}
