/*
 * Binds one InviteCompleteResumeBean to a menu row made of a label and a selection icon. Enabled
 * rows show their selected state, while disabled rows grey out both the text and the icon.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ItemInviteCompleteResumeBinding;

/**
 * 邀请完整简历 InviteCompleteResumeBinder
 */
public class InviteCompleteResumeBinder extends QuickViewBindingItemBinder<InviteCompleteResumeBean, ItemInviteCompleteResumeBinding> {
    @Override
    public void convert(BinderVBHolder<ItemInviteCompleteResumeBinding> binderVBHolder, InviteCompleteResumeBean inviteCompleteResumeBean) {
        binderVBHolder.getViewBinding().tvMenuName.setText(inviteCompleteResumeBean.getLabel());
        // The text's enabled state follows the bean, so its look can change with it.
        binderVBHolder.getViewBinding().tvMenuName.setEnabled(inviteCompleteResumeBean.isEnable());
        // The icon's selected state is written only for enabled rows. A disabled row keeps
        // whatever selected state its view already had.
        if (inviteCompleteResumeBean.isEnable()) {
            binderVBHolder.getViewBinding().ivMenuSelect.setEnabled(true);
            binderVBHolder.getViewBinding().ivMenuSelect.setSelected(inviteCompleteResumeBean.isSelect());
        } else {
            binderVBHolder.getViewBinding().ivMenuSelect.setEnabled(false);

        }
    }

    @Override
    public ItemInviteCompleteResumeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list adds the row itself.
        return ItemInviteCompleteResumeBinding.inflate(layoutInflater,viewGroup,false);
    }
}
