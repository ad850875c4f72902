/*
 * Renders one VIP rights row from a CodeValueBean. An empty code marks the heading row, which gets
 * fixed heading text in a darker, larger style. Any other row shows the code as the right's name
 * in smaller grey text, with the value in a second text view.
 */
package com.zendetor.job.ui.my.company.vip;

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
    public void convert(BinderVBHolder<ItemVipRightsBinding> holder, CodeValueBean data) {

        // A null or empty code selects the heading style; in this branch the value text view is
        // not touched.
        if (TextUtils.isEmpty(data.getCode())) {
            holder.getViewBinding().tvVipRightName.setText("帐号权益如下");
            holder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            holder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        } else {
            // Color and size are reset here as well as in the heading branch, so a recycled
            // heading row does not keep the heading style.
            holder.getViewBinding().tvVipRightName.setText(data.getCode());
            holder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            holder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

            holder.getViewBinding().tvVipRightValue.setText(data.getValue());
        }

    }

    @Override
    public ItemVipRightsBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because the RecyclerView attaches
        // it itself.
        return ItemVipRightsBinding.inflate(inflater, parent, false);
    }
}
