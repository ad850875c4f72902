/*
 * Binds one POI search result to a list row for MapLocationSearchActivity, showing its title and
 * snippet and marking it from the select flag that the activity's setSelected flips.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

public class MapLocationSearchBinder extends QuickViewBindingItemBinder<MapSearchBean, ItemSearchCategoryBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> holder, MapSearchBean data) {
        holder.getViewBinding().tvCategoryName.setText(data.getPoiItem().getTitle());
        // Colour and icon visibility are both set on every call, since rows are reused.
        holder.getViewBinding().tvCategoryName.setTextColor(getContext().getResources().getColor(data.isSelect() ? R.color.color_0078FF : R.color.color_666666));
        holder.getViewBinding().tvCategoryValue.setText(data.getPoiItem().getSnippet());
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the mark moves.
        holder.getViewBinding().ivCategorySelect.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }
}
