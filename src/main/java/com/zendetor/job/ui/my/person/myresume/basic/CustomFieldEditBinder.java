package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;

/**
 * Renders one custom resume field row with its label, required marker, value and hint.
 */
public class CustomFieldEditBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemBasicInfoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemBasicInfoBinding> binderVBHolder, CustomerFieldBean bean) {
        binderVBHolder.getViewBinding().tvInfoName.setText(bean.getLabel());
        TextView textView = binderVBHolder.getViewBinding().tvInfoNeed;
        int i = 0;
        // The required marker shows only for required fields; 8 hides it entirely.
        if (!bean.isRequired()) {
            i = 8;
        }
        textView.setVisibility(i);
        binderVBHolder.getViewBinding().tvInfoValue.setText(bean.getValue());
        // The hint depends on the field type: text fields ask for input, and the others ask for a
        // choice.
        binderVBHolder.getViewBinding().tvInfoValue.setHint(bean.isText() ? "请输入" : "请选择");
    }

    @Override
    public ItemBasicInfoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemBasicInfoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
