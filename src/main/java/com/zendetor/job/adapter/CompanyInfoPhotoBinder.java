/*
 * Binds one company photo or video tile. It loads the image with Glide, cropped and rounded, shows
 * a play icon only for entries that have a video, and shows the delete icon when the bean asks for
 * it.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemCompanyInfoPhotoBinding;
import com.zendetor.job.utils.DensityUtil;

/**
 * 图片和视频
 */
public class CompanyInfoPhotoBinder extends QuickViewBindingItemBinder<CompanyInfoPhotoBean, ItemCompanyInfoPhotoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCompanyInfoPhotoBinding> binderVBHolder, CompanyInfoPhotoBean data) {
        // Transforms run in order: center-crop first, then 4dp rounded corners, so the corners are
        // cut on the final cropped bitmap.
        Glide.with(getContext()).load(data.getUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 4)))).into(binderVBHolder.getViewBinding().ivPhoto);
        // A null or empty video string hides the play icon; any other value shows it.
        if (TextUtils.isEmpty(data.getVideo())) {
            binderVBHolder.getViewBinding().ivPlay.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().ivPlay.setVisibility(View.VISIBLE);
        }
        binderVBHolder.getViewBinding().ivPhotoDelete.setVisibility(data.isShowDelete() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemCompanyInfoPhotoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemCompanyInfoPhotoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
