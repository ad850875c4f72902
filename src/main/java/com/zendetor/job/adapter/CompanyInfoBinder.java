/*
 * Binds one company basic-info row: a name, a value with a hint for when the value is empty, and a
 * required marker. It also resets the row's horizontal padding on every bind.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.utils.DensityUtil;

/**
 * 公司信息-基本信息界面的列表
 */
public class CompanyInfoBinder extends QuickViewBindingItemBinder<CompanyInfoItemBean, ItemBasicInfoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemBasicInfoBinding> binderVBHolder, CompanyInfoItemBean data) {
        //设置padding
        int padding = DensityUtil.dp2px(getContext(), 20);
        // 20dp goes on the left and right and zero on top and bottom, replacing whatever padding
        // the layout set.
        binderVBHolder.getViewBinding().cslMenu.setPadding(padding, 0, padding, 0);
        binderVBHolder.getViewBinding().tvInfoName.setText(data.getName());
        binderVBHolder.getViewBinding().tvInfoValue.setText(data.getValue());
        // The TextView shows the hint only while the value text is empty.
        binderVBHolder.getViewBinding().tvInfoValue.setHint(data.getHint());
        // The required marker is GONE, not just hidden, when the field is optional.
        binderVBHolder.getViewBinding().tvInfoNeed.setVisibility(data.isNeed() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemBasicInfoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemBasicInfoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
