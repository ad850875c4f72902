/*
 * Shows a skill's name in a removable-skill list item; convert sets only the name text, so
 * everything else in the item layout stays as inflated.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ItemSkillDeleteBinding;

public class ResumeSkillDeleteBinder extends QuickViewBindingItemBinder<ResumeSkillBean, ItemSkillDeleteBinding> {
    @Override
    public ItemSkillDeleteBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemSkillDeleteBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSkillDeleteBinding> binderVBHolder, ResumeSkillBean resumeSkillBean) {
        binderVBHolder.getViewBinding().tvSkillName.setText(resumeSkillBean.getName());
    }
}
