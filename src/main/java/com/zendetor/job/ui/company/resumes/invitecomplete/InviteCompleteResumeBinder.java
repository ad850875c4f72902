/*
 * Draws one resume item row: it sets the label, enables or disables the row, and shows the select
 * indicator only for items that can be chosen.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ItemInviteCompleteResumeBinding;

public class InviteCompleteResumeBinder extends QuickViewBindingItemBinder<InviteCompleteResumeBean, ItemInviteCompleteResumeBinding> {
    @Override
    public void convert(BinderVBHolder<ItemInviteCompleteResumeBinding> holder, InviteCompleteResumeBean data) {
        holder.getViewBinding().tvMenuName.setText(data.getLabel());
        holder.getViewBinding().tvMenuName.setEnabled(data.isEnable());
        // The selected state is applied only to enabled items. A disabled row's indicator is just
        // disabled, and its selected flag is not set here.
        if(data.isEnable()){
            holder.getViewBinding().ivMenuSelect.setEnabled(true);
            holder.getViewBinding().ivMenuSelect.setSelected(data.isSelect());
        }else{
            holder.getViewBinding().ivMenuSelect.setEnabled(false);
        }
    }

    @Override
    public ItemInviteCompleteResumeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemInviteCompleteResumeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
