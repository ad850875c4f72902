/*
 * Binds one label chip for search history or recommendations. It shows only the bean's value; the
 * code is not displayed.
 */
package com.zendetor.job.ui.home.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemSearchLabelBinding;

public class SearchBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemSearchLabelBinding> {

    @Override
    public ItemSearchLabelBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewBinding, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the view to the parent.
        return ItemSearchLabelBinding.inflate(inflater, viewBinding, false);
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemSearchLabelBinding> holder, CodeValueBean data) {
        holder.getViewBinding().tvLabelName.setText(data.getValue());

    }

}
