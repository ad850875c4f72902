/*
 * Binds one company row in the company list: logo, name, badges, a dictionary-resolved label,
 * scale, subarea, a length-capped list of welfare tags and a postings summary. The adapter
 * inflates the row with onCreateViewBinding and fills it in convert. A null item leaves the row
 * unchanged. Label names come from a dictionary that getCompanyLabelList caches per binder in
 * mCompanyLabelList.
 */
package com.zendetor.job.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.gson.JsonObject
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CompanyListBean
import com.zendetor.job.databinding.ItemCompanyListBinding
import com.zendetor.job.utils.MyThemeUtils

class CompanyBinder :
    QuickViewBindingItemBinder<CompanyListBean.ItemsBean?, ItemCompanyListBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ItemCompanyListBinding {
       return ItemCompanyListBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCompanyListBinding>,
        data: CompanyListBean.ItemsBean?,
    ) {
        data?.let {
            val viewBinding = holder.viewBinding
            // A missing logo URL becomes an empty string, and the placeholder drawable shows while
            // the image loads.
            Glide.with(context).load(data.logo?.url ?: "")
                .placeholder(R.drawable.avatat_default_company).into(viewBinding.ivLogo)
            viewBinding.tvCompanyName.text = data.name
            viewBinding.service.root.visibility = if ((data.is_service ?: false) == true) VISIBLE else GONE
            viewBinding.auth.root.visibility = if (data.auth?.equals(1) == true) VISIBLE else GONE
            // Stripping commas makes a value like ",," count as empty, which hides the label.
            val labelsNoSpace = data.labels?.replace(",", "") ?: ""
            if (!TextUtils.isEmpty(labelsNoSpace)) {
                viewBinding.label.root.visibility = VISIBLE
                val split = data.labels.split(",")

                // The last key that resolves sets the text. Any key with no dictionary entry hides
                // the whole label.
                for (labelKey in split) {
                    if (!TextUtils.isEmpty(labelKey)) {
                        val s = getCompanyLabelList()?.get(labelKey)?.asString ?: ""
                        if (s.isBlank()) {
                            viewBinding.label.root.visibility = GONE
                        } else {
                            viewBinding.label.tvLabel.text = s
                        }
                    }
                }
            } else {
                viewBinding.label.root.visibility = GONE
            }
            viewBinding.tvScale.text = data.scale_value
            viewBinding.tvSubarea.text = data.subarea?.name ?: ""
            // Tags are added in the map's iteration order until their combined length passes 12.
            // At that point "..." is appended and the loop stops. For example, lengths 4, 3 and 4
            // fit (total 11), and a fourth tag of 3 makes 14, so "..." replaces it. A null map
            // yields an empty tag list.
            val tags = mutableListOf<String>()
            var allLength = 0
            data.welfare_value?.entries?.let { entries ->
                for (entry in entries) {
                    allLength += entry.value.length
                    if (allLength > 12) {
                        tags.add("...")
                        break
                    }
                    tags.add(entry.value)
                }
            }
            viewBinding.lvTags.setLabels(tags)

            // Shows the first posting's title and a count text built from the list size, for
            // example 等5个职位 for five postings.
            if (data.infoList != null && data.infoList.size > 0) {
                viewBinding.llJob.visibility = VISIBLE
                MyThemeUtils.setTextViewColor(viewBinding.tvJobTitle)
                viewBinding.tvJobTitle.text = data.infoList.firstOrNull()?.title
                viewBinding.tvJobCount.text = "等" + data.infoList.size + "个职位"
            } else {
                viewBinding.llJob.visibility = GONE
            }
        }
    }

    private var mCompanyLabelList: JsonObject? = null
    /**
     * The dictionary is fetched lazily. A null result is not cached, so the next call retries it.
     */
    private fun getCompanyLabelList(): JsonObject? {
        if (mCompanyLabelList == null) {
            mCompanyLabelList = SystemConst.getDict()?.getcOMPANY_LABEL_LIST()
        }
        return mCompanyLabelList
    }

}
