/*
 * Binds one company row in a browsing record: logo, name, service and auth badges, one label,
 * scale, subarea and a postings summary. The adapter inflates the row through onCreateViewBinding
 * and fills it in convert. A null item leaves the row as it is. Label names come from a dictionary
 * JsonObject that getCompanyLabelList fetches once and keeps in mCompanyLabelList.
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
import com.zendetor.job.base.BrowseListBean
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.ItemRecordFollowMeBinding
import com.zendetor.job.utils.MyThemeUtils

class BrowsingRecordFollowMeBinder :
    QuickViewBindingItemBinder<BrowseListBean.ItemsBean?, ItemRecordFollowMeBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ItemRecordFollowMeBinding {
        return ItemRecordFollowMeBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecordFollowMeBinding>,
        item: BrowseListBean.ItemsBean?,
    ) {
        item?.let {
            val viewBinding = holder.viewBinding
            val data = it.company
            // A missing logo URL becomes an empty string, and the company placeholder drawable
            // shows while the image loads.
            Glide.with(context).load(data.logo?.url ?: "")
                .placeholder(R.drawable.avatat_default_company).into(viewBinding.ivLogo)
            viewBinding.tvCompanyName.text = data.name
            // A badge shows only for an explicit true, or for an auth value equal to 1. Null hides
            // it.
            viewBinding.service.root.visibility =
                if ((data.is_service ?: false) == true) VISIBLE else GONE
            viewBinding.auth.root.visibility =
                if (data.auth?.equals(1) == true) VISIBLE else GONE
            // Commas are removed only to test for emptiness, so a value like ",," counts as empty
            // and hides the label.
            val labelsNoSpace = data.labels?.replace(",", "") ?: ""
            if (!TextUtils.isEmpty(labelsNoSpace)) {
                viewBinding.label.root.visibility = VISIBLE
                val split = data.labels.split(",")

                // Each non-empty key overwrites the text, so the last key that resolves wins. A
                // key with no dictionary entry hides the whole label: with "3,7" where only 3 is
                // known, the label ends hidden.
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


            // Three postings show the first title and the count text 等3个职位.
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
     * The dictionary is fetched on first use. If it yields null, the field stays null and the
     * fetch is retried on the next call.
     */
    private fun getCompanyLabelList(): JsonObject? {
        if (mCompanyLabelList == null) {
            mCompanyLabelList = SystemConst.getDict()?.getcOMPANY_LABEL_LIST()
        }
        return mCompanyLabelList
    }

}
