/*
 * Binds one custom resume field into a basic-info row of a binder-based list, showing its label,
 * its required marker and its current value.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;

public class CustomFieldEditBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemBasicInfoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemBasicInfoBinding> binderVBHolder, CustomerFieldBean bean) {
        binderVBHolder.getViewBinding().tvInfoName.setText(bean.getLabel());
        // The required marker shows only for required fields.
        binderVBHolder.getViewBinding().tvInfoNeed.setVisibility(bean.isRequired() ? View.VISIBLE : View.GONE);
        binderVBHolder.getViewBinding().tvInfoValue.setText(bean.getValue());
        // Text fields get an input prompt as their hint and every other kind gets a selection
        // prompt; the hint shows only while the value is empty.
        binderVBHolder.getViewBinding().tvInfoValue.setHint(bean.isText() ? "请输入" : "请选择");
    }

    @Override
    public ItemBasicInfoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToRoot is false because the list adds the item view to its parent itself.
        return ItemBasicInfoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
