/*
 * Draws each skill chip by inflating the ItemSkillDeleteBinding layout and setting its text to the
 * skill's name.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ItemSkillDeleteBinding;

public class ResumeSkillDeleteBinder
  extends QuickViewBindingItemBinder<ResumeSkillBean, ItemSkillDeleteBinding> {

  @Override
  public ItemSkillDeleteBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
    // Passing false for attachToParent leaves adding the row to the RecyclerView itself.
    return ItemSkillDeleteBinding.inflate(layoutInflater,parent,false);
  }

  @Override
  public void convert(BinderVBHolder<ItemSkillDeleteBinding> holder, ResumeSkillBean data) {
    holder.getViewBinding().tvSkillName.setText(data.getName());
  }
}
