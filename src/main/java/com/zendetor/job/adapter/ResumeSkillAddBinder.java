/*
 * Binds an "add skill" entry: the icon and label are tinted through MyThemeUtils, and then the
 * label shows the bean's name.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.databinding.ItemResumeSkillAddBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeSkillAddBinder extends QuickViewBindingItemBinder<ResumeSkillAddBean, ItemResumeSkillAddBinding> {
    @Override
    public ItemResumeSkillAddBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeSkillAddBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeSkillAddBinding> binderVBHolder, ResumeSkillAddBean resumeSkillAddBean) {
        MyThemeUtils.setImageViewColor(binderVBHolder.getViewBinding().ivSkillAdd);
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvSkillAdd);
        // Only the label text comes from the bean; the icon and both tints are the same for every
        // entry.
        binderVBHolder.getViewBinding().tvSkillAdd.setText(resumeSkillAddBean.getName());
    }
}
