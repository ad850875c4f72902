/*
 * Binds a MultiChooseRightBean as a named row with a check icon, both driven by the bean's select
 * flag. The text uses View.setSelected together with the theme selected-text helper and "#333333".
 * The icon is tinted with the theme color on every bind.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class MultiChooseRightBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemChooseRightBinding> {

    @Override
    public ItemChooseRightBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemChooseRightBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChooseRightBinding> holder, MultiChooseRightBean rightBean) {
        holder.getViewBinding().tvRightName.setText(rightBean.getName());
        holder.getViewBinding().tvRightName.setSelected(rightBean.isSelect());
        // INVISIBLE rather than GONE keeps the check icon's layout space, so the row's measured
        // size does not change when selection toggles.
        holder.getViewBinding().ivRightSelect.setVisibility(rightBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        MyThemeUtils.setTextViewSelectedColor(holder.getViewBinding().tvRightName, "#333333");
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivRightSelect);
    }

}
