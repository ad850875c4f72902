/*
 * Draws one blocked-company row by showing the nested company's name and styling the action label
 * with its text, the color_E84C3D color and the shape_label_error background.
 */
package com.zendetor.job.ui.my.person.shield;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;

public class ShieldCompanyBinder
  extends QuickViewBindingItemBinder<ShieldCompanyBean.Items, ItemShieldCompanyBinding> {

  @Override
  public ItemShieldCompanyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
    return ItemShieldCompanyBinding.inflate(layoutInflater, parent, false);
  }

  @Override
  public void convert(BinderVBHolder<ItemShieldCompanyBinding> holder, ShieldCompanyBean.Items data) {
    holder.getViewBinding().tvShieldCompanyName.setText(data.getCompany().getName());
    // The label text, color and background are set again on every bind, so a recycled row always
    // gets the same action styling.
    holder.getViewBinding().tvShieldCompanyEdit.setText("解除");
    holder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
    holder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
  }
}
