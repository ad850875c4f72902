/*
 * Binds an interview invitation into a company-side message row: convert first clears the
 * candidate fields, fills them from resume when present, then picks a status tag. Statuses 1 to 3
 * map to fixed tags, and any other status is judged by comparing the interview date with the
 * current time. setSatausTag applies text, background and text color to the tag view, and
 * onCreateViewBinding inflates the row.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyInterviewListBean
import com.zendetor.job.databinding.ItemCompanyReceiveInterviewBinding
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import java.util.Date

/**
 * 消息 - 收到的面试
 */
class CompanyReceiveInterviewBinder :
    QuickViewBindingItemBinder<CompanyInterviewListBean.InterviewBean, ItemCompanyReceiveInterviewBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemCompanyReceiveInterviewBinding>,
        data: CompanyInterviewListBean.InterviewBean
    ) {
        // Rows are recycled, so every view written conditionally below must be reset here, or it
        // would keep a previous item's data.
        val binding = holder.viewBinding
        // Name, details, job, time, avatar and gender are cleared first and only written when
        // resume is present.
        binding.tvInterviewName.text = ""
        binding.tvInterviewInfo.text = ""
        binding.tvJobIntent.text = ""
        binding.tvInterviewTime.text = ""
        binding.ivInterviewAvatar.setImageDrawable(null)
        binding.ivInterviewGender.visibility = View.GONE
        if (data.resume != null) {
            binding.tvInterviewName.text = data.resume.name
            // With age 25 this reads 25岁, then edu_value and work_exp_value, joined by middle
            // dots.
            binding.tvInterviewInfo.text =
                "${data.resume.age}岁 · ${data.resume.edu_value} · ${data.resume.work_exp_value}"
            // The job title comes from info, not from resume, yet it is only written when resume
            // is present.
            binding.tvJobIntent.text = data.info.title
            // If date is null, the time view stays cleared.
            if (data.date != null) {
                binding.tvInterviewTime.text =
                    FormatDateUtils.formatDate(FormatDateUtils.getDate(data.date))
            }
            // A missing photo passes an empty URL, leaving what is shown to ImgUtils.loadCircle.
            ImgUtils.loadCircle(
                context, data.resume.user_photo?.url ?: "",
                binding.ivInterviewAvatar
            )
            // Any gender value other than 1 shows the woman icon.
            if (data.resume.gender != null) {
                binding.ivInterviewGender.visibility = View.VISIBLE
                binding.ivInterviewGender.setImageResource(if (data.resume.gender == 1) R.drawable.sex_man else R.drawable.sex_woman)
            }

        }

        // The tag view is not reset above, but every branch below writes it, so it is always
        // overwritten.
        when (data.status) {
            1 -> {
                setSatausTag(
                    binding.tvInterviewState,
                    "已接受",
                    R.color.color_E9F9F0,
                    R.color.color_00B389
                )
            }

            2 -> {
                setSatausTag(
                    binding.tvInterviewState,
                    "已拒绝",
                    R.color.color_FDEFEE,
                    R.color.color_E84C3D
                )
            }

            3 -> {
                setSatausTag(
                    binding.tvInterviewState,
                    "已过期",
                    R.color.color_F5F5F5,
                    R.color.color_4D4D4D
                )
            }

            else -> {
                // The elvis applies before the comparison: if getDate returns null, the threshold
                // becomes 0 and the invitation shows as expired; with a date an hour ahead, the
                // current time is smaller and the tag reads pending.
                if (Date().time >= FormatDateUtils.getDate(data.date)?.time ?: 0) {
                    setSatausTag(
                        binding.tvInterviewState,
                        "已过期",
                        R.color.color_F5F5F5,
                        R.color.color_4D4D4D
                    )
                } else {

                    setSatausTag(
                        binding.tvInterviewState,
                        "待确认",
                        R.color.color_F1F8FF,
                        R.color.color_0078FF
                    )
                }

            }
        }
    }


    /**
     * 设置状态标签颜色
     */
    private fun setSatausTag(textView: TextView, text: String, bgColor: Int, textColor: Int) {
        textView.text = text
        // bgColor is a color resource id, applied as a background resource.
        textView.setBackgroundResource(bgColor)
        // getColor(int) resolves the text color without a theme.
        textView.setTextColor(context.resources.getColor(textColor))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCompanyReceiveInterviewBinding {
        return ItemCompanyReceiveInterviewBinding.inflate(layoutInflater, parent, false)
    }

}
