/*
 * Binds rows of the VIP rights list from CodeValueBean pairs. An empty code marks a header row,
 * which shows 帐号权益如下 in dark 15 sp text. Any other row shows the code as a grey 14 sp name, with
 * the value beside it.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemVipRightsBinding;

public class VipRightsBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemVipRightsBinding> {
    @Override
    public void convert(@NonNull QuickViewBindingItemBinder.BinderVBHolder<ItemVipRightsBinding> holder, CodeValueBean codeValueBean) {
        // TextUtils.isEmpty treats both null and an empty string as the header case.
        if (TextUtils.isEmpty(codeValueBean.getCode())) {
            holder.getViewBinding().tvVipRightName.setText("帐号权益如下");
            holder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_262626));

            holder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        }else {
            // Colour and size are reset here as well, so a recycled header view returns to the
            // regular row style.
            holder.getViewBinding().tvVipRightName.setText(codeValueBean.getCode());
            holder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            holder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.getViewBinding().tvVipRightValue.setText(codeValueBean.getValue());

        }
    }

    @Override
    public ItemVipRightsBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemVipRightsBinding.inflate(layoutInflater,viewGroup,false);
    }
}
