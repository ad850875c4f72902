/*
 * Applies a loaded ShieldCompanyBean to ShieldCompanyActivity. It keeps the bean for the add
 * button's limit check, shows its items, adds an empty-state view when there are none and shows
 * the add button labelled with the current count against mMax.
 */
package com.zendetor.job.ui.my.person.shield;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.databinding.EmptyBinding;
import com.zendetor.job.ui.MainViewModel;

public class ShieldCompanyActivityClosure
  extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding>.OnCallback<ShieldCompanyBean> {

  public final ShieldCompanyActivity activity;

  public ShieldCompanyActivityClosure(
    ShieldCompanyActivity activity
  ) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(ShieldCompanyBean shieldCompanyBean) {
    // The bean is stored so that the add button can compare its item count with mMax.
    activity.mShieldCompanyBean = shieldCompanyBean;
    activity.mBinderAdapter.setList(shieldCompanyBean.getItems());
    if (shieldCompanyBean.getItems().size() == 0) {
      EmptyBinding emptyBinding = EmptyBinding.inflate(activity.getLayoutInflater());
      emptyBinding.tvEmpty.setText("暂无屏蔽的企业");
      // The empty view is set only when the list is empty and is left unchanged otherwise.
      activity.mBinderAdapter.setEmptyView(emptyBinding.getRoot());
    }
    activity.binding.btShieldCompany.setVisibility(View.VISIBLE);
    // Example: 3 items with mMax 10 gives the label 添加(3/10).
    activity.binding.btShieldCompany.setText(
            new StringBuilder("添加(")
              .append(shieldCompanyBean.getItems().size())
              .append("/")
              .append(activity.mMax)
              .append(")")
              .toString()
    );
  }
}
