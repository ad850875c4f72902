/*
 * Supplies the row for an upload entry. Its look comes only from the inflated layout, and no bean
 * data is bound.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ItemCompanyInfoUploadBinding;

public class CompanyInfoUploadBinder extends QuickViewBindingItemBinder<CompanyInfoUploadBean, ItemCompanyInfoUploadBinding> {

    /**
     * Left empty, so every upload row looks the same whatever bean it holds.
     */
    @Override
    public void convert(BinderVBHolder<ItemCompanyInfoUploadBinding> binderVBHolder, CompanyInfoUploadBean companyInfoUploadBean) {

    }

    @Override
    public ItemCompanyInfoUploadBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemCompanyInfoUploadBinding.inflate(layoutInflater, viewGroup, false);
    }
}
