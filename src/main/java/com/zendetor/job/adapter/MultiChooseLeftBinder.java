/*
 * Binds a MultiChooseLeftBean as a named entry whose highlight comes from View.setSelected, not
 * from explicit colors. The same flag is set on both the text and the csl container, so any
 * selector on either follows the bean. The theme selected-text helper is then applied with
 * "#333333".
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.databinding.ItemChooseLeftBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class MultiChooseLeftBinder extends QuickViewBindingItemBinder<MultiChooseLeftBean, ItemChooseLeftBinding> {

    @Override
    public ItemChooseLeftBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemChooseLeftBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChooseLeftBinding> holder, MultiChooseLeftBean leftBean) {
        holder.getViewBinding().tvLeftName.setText(leftBean.getName());
        // Both views must be set on every bind; a recycled row would otherwise keep the last
        // item's selected state.
        holder.getViewBinding().tvLeftName.setSelected(leftBean.isSelect());
        holder.getViewBinding().csl.setSelected(leftBean.isSelect());
        MyThemeUtils.setTextViewSelectedColor(holder.getViewBinding().tvLeftName, "#333333");
    }
}
