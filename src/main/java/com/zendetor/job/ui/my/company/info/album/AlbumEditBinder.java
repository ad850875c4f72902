/*
 * Draws one photo cell in the album grid, showing its selection and default state from the bean.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.databinding.ItemAlbumEditPhotoBinding;
import com.zendetor.job.utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class AlbumEditBinder extends QuickViewBindingItemBinder<AlbumEditBean, ItemAlbumEditPhotoBinding> {
    @Override
    public ItemAlbumEditPhotoBinding onCreateViewBinding(LayoutInflater inflater,
                                                         ViewGroup parent, int viewType) {
        return ItemAlbumEditPhotoBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemAlbumEditPhotoBinding> holder, AlbumEditBean item) {

        // Loads the photo center-cropped, with corners rounded by 2dp converted to pixels for the
        // screen density.
        Glide.with(getContext()).load(item.getUrl()).apply(new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(DensityUtil.dp2px(getContext(), 2f)))).into(holder.getViewBinding().ivAlbumEditPhoto);

        // The frame drawable marks the selected photo and the label shows only on the default one;
        // both are set on every bind, so reused views carry no old state.
        holder.getViewBinding().ivAlbumEditPhoto.setBackgroundResource(item.isSelect() ? R.drawable.shape_item_album_edit_select : R.drawable.shape_item_album_edit_unselect);
        holder.getViewBinding().tvAlbumEditPhoto.setVisibility(item.isDefaultPic() ? View.VISIBLE : View.GONE);
    }
}
