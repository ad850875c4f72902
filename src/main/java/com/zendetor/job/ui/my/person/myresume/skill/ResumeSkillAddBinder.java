/*
 * Draws the add chip at the end of the skill list. Its icon and label get the theme colors, its
 * background gets a tint, and the label shows the bean's name.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.databinding.ItemResumeSkillAddBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeSkillAddBinder
  extends QuickViewBindingItemBinder<ResumeSkillAddBean, ItemResumeSkillAddBinding> {

  @Override
  public ItemResumeSkillAddBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
    return ItemResumeSkillAddBinding.inflate(inflater,parent,false);
  }

  @Override
  public void convert(BinderVBHolder<ItemResumeSkillAddBinding> holder, ResumeSkillAddBean data) {
    MyThemeUtils.setImageViewColor(holder.getViewBinding().ivSkillAdd);
    MyThemeUtils.setTextViewColor(holder.getViewBinding().tvSkillAdd);
    // The theme color is applied to the chip's existing background drawable with 0.1 as the alpha
    // value.
    MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().cslSkillAdd.getBackground(), 0.1f);
    // The label comes from the bean, so the text is whatever name the activity gave the add entry.
    holder.getViewBinding().tvSkillAdd.setText(data.getName());
  }
}
