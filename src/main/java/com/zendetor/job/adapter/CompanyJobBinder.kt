/*
 * Binds one job posting row on a company page. It sets the new and part-time tags, the title, a
 * distance text when one is known, the salary, the relative update time, and a meta line of
 * region, experience and education. Every view whose visibility varies is set on each bind.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.JobBean
import com.zendetor.job.databinding.ItemCompanyJobBinding
import com.zendetor.job.utils.FormatDateUtils

class CompanyJobBinder : QuickViewBindingItemBinder<JobBean.Items, ItemCompanyJobBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemCompanyJobBinding {
        return ItemCompanyJobBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemCompanyJobBinding>, items: JobBean.Items) {
        //标签
        val isNew = items.isNewly     //新鲜话
        val isPartTime = items.work_type == 2    //是否是兼职
        // The tag container shows when either tag applies. Each tag inside it is then shown or
        // hidden on its own.
        if (isNew || isPartTime) {
            holder.viewBinding.label.cslLabel.visibility = VISIBLE
            holder.viewBinding.label.labelNew.cslLabel.visibility = if (isNew) VISIBLE else GONE
            holder.viewBinding.label.labelPartTime.cslLabel.visibility =
                if (isPartTime) VISIBLE else GONE
        } else {
            holder.viewBinding.label.cslLabel.visibility = GONE
        }
        holder.viewBinding.tvTitle.text = items.title
        // A distance of -1 hides the distance text. Any other value is formatted by
        // FormatDateUtils.formatDistance.
        if (items.distance != -1) {
            holder.viewBinding.tvRecommend.visibility = VISIBLE
            //距离
            holder.viewBinding.tvRecommend.text =
                FormatDateUtils.formatDistance(items.distance)
            holder.viewBinding.tvRecommend.setTextColor(context.resources.getColor(R.color.color_BBBBBB))
        } else {
            holder.viewBinding.tvRecommend.visibility = GONE
        }
        //工资
        holder.viewBinding.tvSalary.text = items.salary_display
        holder.viewBinding.tvTime.text = FormatDateUtils.getRelativeTime(items.info_updated_at)
        // The meta line joins the parts with " · ". The value 不限 gets a prefix so it reads as 经验不限
        // or 学历不限. A null experience or education becomes an empty string.
        val region = SystemConst.getResumeRegionName(items.region)
        val workYear =
            if (items.work_years_value == "不限") "经验" + items.work_years_value else items.work_years_value
                ?: ""
        val edu = if (items.edu_value == "不限") "学历" + items.edu_value else items.edu_value ?: ""
        val companyLabel = region + " · " + workYear + " · " + edu
        holder.viewBinding.tvCompanyLabel.text = companyLabel
    }
}
