/*
 * Binds one company album video into the same layout as album images. It shows its cover and turns
 * on the video overlay that marks it as playable.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ItemCompanyAlbumBinding
import com.zendetor.job.utils.ImgUtils

class CompanyAlbumVideoBinder :
    QuickViewBindingItemBinder<CompanyDetailBean.DefaultVideoBean, ItemCompanyAlbumBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ItemCompanyAlbumBinding {
        return ItemCompanyAlbumBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCompanyAlbumBinding>,
        data: CompanyDetailBean.DefaultVideoBean,
    ) {
        // Set on every bind because this layout is shared with CompanyAlbumBinder, which hides the
        // overlay.
        holder.viewBinding.flVideo.visibility = View.VISIBLE
        ImgUtils.load(context, data.cover, holder.viewBinding.image)
    }
}
