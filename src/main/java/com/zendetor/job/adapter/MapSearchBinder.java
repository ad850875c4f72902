/*
 * Binds an AMap PoiItem search result into a two-line row: its title in the fixed color_0078FF
 * resource and its snippet below. Nothing carries over between binds; onCreateViewBinding inflates
 * the row without attaching it to the parent, and leaves that to the RecyclerView.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

public class MapSearchBinder extends QuickViewBindingItemBinder<PoiItem, ItemSearchCategoryBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> holder, PoiItem Item) {
        holder.getViewBinding().tvCategoryName.setText(Item.getTitle());
        holder.getViewBinding().tvCategoryName.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
        holder.getViewBinding().tvCategoryValue.setText(Item.getSnippet());
    }

    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemSearchCategoryBinding.inflate(inflater,parent,false);
    }

}
