/*
 * Binds one editable address field and keeps the bean's content in step with what the user types.
 * The watcher added on each bind is stored in the EditText's tag so the next bind of the same
 * recycled view can remove it. That keeps exactly one watcher per view, and it writes only to the
 * bean last bound there.
 */
package com.zendetor.job.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyMapInputBean;
import com.zendetor.job.databinding.ItemCompanyMapInputBinding;

/**
 * 地址列表中的输入列表
 */
public class CompanyMapInputBinder extends QuickViewBindingItemBinder<CompanyMapInputBean, ItemCompanyMapInputBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCompanyMapInputBinding> binderVBHolder, CompanyMapInputBean companyMapInputBean) {
        binderVBHolder.getViewBinding().tvMapInputTitle.setText(companyMapInputBean.getTitle());
        binderVBHolder.getViewBinding().etMapInput.setHint(companyMapInputBean.getHint());
        // setText runs after the watcher from an earlier bind is removed and before the
        // watcher for this bind is attached.
        Object oldWatcher = binderVBHolder.getViewBinding().etMapInput.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binderVBHolder.getViewBinding().etMapInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // If the old watcher were still attached, this setText would write the new item's content
        // into the previously bound bean.
        binderVBHolder.getViewBinding().etMapInput.setText(companyMapInputBean.getContent());
        binderVBHolder.getViewBinding().tvMapInputNeed.setVisibility(companyMapInputBean.isNeed() ? View.VISIBLE : View.GONE);
        // The watcher captures this bind's bean and writes the whole current text back on every
        // change.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                companyMapInputBean.setContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binderVBHolder.getViewBinding().etMapInput.addTextChangedListener(textWatcher);
        // The tag is stored so the next bind can find and detach this watcher.
        binderVBHolder.getViewBinding().etMapInput.setTag(textWatcher);
    }

    @Override
    public ItemCompanyMapInputBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemCompanyMapInputBinding.inflate(layoutInflater, viewGroup, false);
    }
}
