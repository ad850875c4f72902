/*
 * Binds one company album image into the shared album layout and hides the video overlay.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ItemCompanyAlbumBinding
import com.zendetor.job.utils.ImgUtils

class CompanyAlbumBinder :
    QuickViewBindingItemBinder<CompanyDetailBean.CompanyAlbumBean, ItemCompanyAlbumBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ItemCompanyAlbumBinding {
        return ItemCompanyAlbumBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCompanyAlbumBinding>,
        data: CompanyDetailBean.CompanyAlbumBean,
    ) {
        // The overlay is set on every bind, so a reused row never keeps the overlay from a video
        // item.
        holder.viewBinding.flVideo.visibility = View.GONE
        ImgUtils.load(context, data.url, holder.viewBinding.image)
    }
}
