/*
 * Binds one CompanyInfoItemBean to an interview-form row, showing its name as the title and its
 * value as the content with a fallback hint.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.databinding.ItemInviteInterviewBinding;

/**
 * 邀请参加面试 InviteInterviewBinder
 */
public class InviteInterviewBinder extends QuickViewBindingItemBinder<CompanyInfoItemBean, ItemInviteInterviewBinding> {
    @Override
    public void convert(BinderVBHolder<ItemInviteInterviewBinding> binderVBHolder, CompanyInfoItemBean companyInfoItemBean) {
        binderVBHolder.getViewBinding().tvInterviewTitle.setText(companyInfoItemBean.getName());
        binderVBHolder.getViewBinding().tvInterviewContent.setText(companyInfoItemBean.getValue());
        // A TextView shows its hint only while its text is empty, so the hint appears when
        // getValue is null or empty.
        binderVBHolder.getViewBinding().tvInterviewContent.setHint(companyInfoItemBean.getHint());
    }

    @Override
    public ItemInviteInterviewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemInviteInterviewBinding.inflate(layoutInflater,viewGroup,false);
    }
}
