/*
 * Binds one second-level position row: its name, a selected state on the text, and a check icon
 * shown for the selected entry.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;

/**
 * 选择意向岗位的二级列表
 */
public class ExpectPositionRightBinder extends QuickViewBindingItemBinder<SubareaBean.InfoCategory, ItemChooseRightBinding> {

    @Override
    public ItemChooseRightBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemChooseRightBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemChooseRightBinding> binderVBHolder, SubareaBean.InfoCategory bean) {
        binderVBHolder.getViewBinding().tvRightName.setText(bean.getName());
        // Selected on the text lets state-dependent styling in the layout follow the bean's flag.
        binderVBHolder.getViewBinding().tvRightName.setSelected(bean.isSelect());
        // INVISIBLE keeps the icon's space, so the row's layout does not change when the selection
        // flips.
        binderVBHolder.getViewBinding().ivRightSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
