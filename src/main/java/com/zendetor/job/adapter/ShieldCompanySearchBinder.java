/*
 * Binds one company in block-list search results, reusing the blocked-company row layout. The
 * isBlock flag picks the button: blocked companies get "解除" ("remove") with the error styling, and
 * the others get "屏蔽" ("block") on a faint theme-colored background. Both branches set the text,
 * text color and background, so a recycled row is fully restyled when its state differs.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ShieldCompanySearchBinder extends QuickViewBindingItemBinder<ShieldCompanySearchBean, ItemShieldCompanyBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemShieldCompanyBinding> binderVBHolder, ShieldCompanySearchBean shieldCompanyBean) {
        binderVBHolder.getViewBinding().tvShieldCompanyName.setText(shieldCompanyBean.getName());
        if (shieldCompanyBean.isBlock()) {
            // This theme color is replaced by the explicit setTextColor below, so the error color
            // is the one that shows.
            MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvShieldCompanyEdit);
            binderVBHolder.getViewBinding().tvShieldCompanyEdit.setText("解除");
            binderVBHolder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
            binderVBHolder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
        } else {
            binderVBHolder.getViewBinding().tvShieldCompanyEdit.setText("屏蔽");
            MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvShieldCompanyEdit);
            // The solid theme-color background must be set before setDrawableAlpha, which acts on
            // the drawable returned by getBackground; reversing the two calls would apply the
            // alpha to the previous background instead.
            binderVBHolder.getViewBinding().tvShieldCompanyEdit.setBackgroundColor(MyThemeUtils.mMainColorRes);
            MyThemeUtils.setDrawableAlpha(binderVBHolder.getViewBinding().tvShieldCompanyEdit.getBackground(), 0.1F);
        }
    }

    @Override
    public ItemShieldCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemShieldCompanyBinding.inflate(layoutInflater, viewGroup, false);
    }
}
