/*
 * Binds one location search result in the address picker: title, snippet, and a selected style
 * from the bean's flag.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

/**
 * 选择地址的位置列表
 */
public class CompanyMapBinder extends QuickViewBindingItemBinder<MapSearchBean, ItemSearchCategoryBinding> {

    @Override
    public void convert(BinderVBHolder<ItemSearchCategoryBinding> binderVBHolder, MapSearchBean mapSearchBean) {
        // getPoiItem() must be non-null, since both its title and its snippet are read.
        binderVBHolder.getViewBinding().tvCategoryName.setText(mapSearchBean.getPoiItem().getTitle());
        // The text color resource switches on isSelect() every bind, so a recycled row never keeps
        // the previous item's color.
        binderVBHolder.getViewBinding().tvCategoryName.setTextColor(getContext().getResources().getColor(mapSearchBean.isSelect() ? R.color.color_0078FF : R.color.color_666666));
        binderVBHolder.getViewBinding().tvCategoryValue.setText(mapSearchBean.getPoiItem().getSnippet());
        // INVISIBLE rather than GONE keeps the check icon's space, so the text does not shift when
        // the selection changes.
        binderVBHolder.getViewBinding().ivCategorySelect.setVisibility(mapSearchBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }
}
