/*
 * Binds one row of the blocked-company list: the company's name plus an action button that reads
 * "解除" ("remove") with the error color and background on every row. Here convert is declared
 * before onCreateViewBinding, but the library still inflates a view before binding to it.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;

public class ShieldCompanyBinder extends QuickViewBindingItemBinder<ShieldCompanyBean.Items, ItemShieldCompanyBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemShieldCompanyBinding> binderVBHolder, ShieldCompanyBean.Items items) {
        // getCompany() must be non-null, or this line throws NullPointerException.
        binderVBHolder.getViewBinding().tvShieldCompanyName.setText(items.getCompany().getName());
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setText("解除");
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
    }

    @Override
    public ItemShieldCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemShieldCompanyBinding.inflate(layoutInflater, viewGroup, false);
    }
}
