/*
 * Supplies the layout for the add tile at the end of the album grid; taps on it are handled by the
 * activity's item click listener.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ItemCompanyInfoUploadBinding;

public class CompanyInfoUploadBinder extends QuickViewBindingItemBinder<CompanyInfoUploadBean, ItemCompanyInfoUploadBinding> {
    @Override
    public ItemCompanyInfoUploadBinding onCreateViewBinding(LayoutInflater inflater,
                                                            ViewGroup parent, int viewType) {
        return ItemCompanyInfoUploadBinding.inflate(inflater, parent, false);
    }

    /**
     * Binds nothing, since the tile carries no data and its layout does not change.
     */
    @Override
    public void convert(BinderVBHolder<ItemCompanyInfoUploadBinding> holder, CompanyInfoUploadBean data) {
    }
}
