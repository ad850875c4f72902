/*
 * Renders one search row: the company name, plus an edit button whose text and style show whether
 * that company is already shielded.
 */
package com.zendetor.job.ui.my.person.shield;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ShieldCompanySearchBinder extends QuickViewBindingItemBinder<ShieldCompanySearchBean, ItemShieldCompanyBinding> {

    @Override
    public void convert(BinderVBHolder<ItemShieldCompanyBinding> holder, ShieldCompanySearchBean data) {
        holder.getViewBinding().tvShieldCompanyName.setText(data.getName());
        // Both branches set the button's text and background, because a recycled row would
        // otherwise keep the previous row's look.
        if (data.isBlock()) {
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvShieldCompanyEdit);
            holder.getViewBinding().tvShieldCompanyEdit.setText("解除");
            // Set after the theme call, so the text ends up in color_E84C3D whatever colour the
            // theme call applies.
            holder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
            holder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
        } else {
            holder.getViewBinding().tvShieldCompanyEdit.setText("屏蔽");
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvShieldCompanyEdit);
            // The background is replaced with the theme's main colour first, and the 0.1 alpha is
            // then applied to that new drawable, giving a faint tint; reversing the order would
            // apply the alpha to the previous background.
            holder.getViewBinding().tvShieldCompanyEdit.setBackgroundColor(MyThemeUtils.mMainColorRes);
            MyThemeUtils.setDrawableAlpha(holder.getViewBinding().tvShieldCompanyEdit.getBackground(), 0.1f);
        }
    }

    @Override
    public ItemShieldCompanyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ItemShieldCompanyBinding.inflate(inflater, parent, false);
    }
}
