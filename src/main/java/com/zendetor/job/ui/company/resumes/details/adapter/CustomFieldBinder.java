/*
 * Item binder for the quick adapter that renders a custom resume field as two text views, a key
 * and a value. Missing label, name or value text never shows as "null".
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemCustomFieldBinding;

/**
 * 自定义简历字段
 * <p>
 * One site-defined resume field as "label：value"; the label falls back to the field's name.
 */
public class CustomFieldBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemCustomFieldBinding> {

    @Override
    public ItemCustomFieldBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the adapter attaches the row itself.
        return ItemCustomFieldBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemCustomFieldBinding> holder, CustomerFieldBean data) {
        // An empty or null label falls back to the name. For example, with label null and name
        // "Height", the key becomes "Height：".
        String label = !TextUtils.isEmpty(data.getLabel()) ? data.getLabel() : data.getName();
        // The full-width colon is appended only when there is some text. A null label and a null
        // name leave the key blank.
        holder.getViewBinding().tvKey.setText(label == null ? "" : label + "：");
        // A null value shows as an empty string instead of "null".
        holder.getViewBinding().tvValue.setText(data.getValue() == null ? "" : data.getValue());
    }
}
