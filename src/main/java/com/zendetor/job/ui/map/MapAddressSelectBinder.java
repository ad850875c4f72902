/*
 * Binds one saved address to a list row for MapAddressSelectActivity, drawing the row as selected
 * or not from the bean's select flag, which the activity's click handler and list closure set.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ItemAddressUsedBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class MapAddressSelectBinder extends QuickViewBindingItemBinder<AddressUsedBean, ItemAddressUsedBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddressUsedBinding> holder, AddressUsedBean data) {
        ItemAddressUsedBinding binding = holder.getViewBinding();
        binding.tvAddressName.setText(data.getName());
        binding.tvAddress.setText(data.getAddress());

        // Rows are reused by the RecyclerView, so the unselected branch must undo the background,
        // icon tint, name colour and option visibility that the selected branch sets. Only a
        // selected row shows the option line and llOpt.
        if (data.isSelect()) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_address_selected_line_bg);
            MyThemeUtils.setImageViewColor(binding.ivAddressUsedLoc);
            binding.tvAddressName.setTextColor(MyThemeUtils.mMainColorRes);
            binding.lineOpt.getRoot().setVisibility(View.VISIBLE);
            binding.llOpt.setVisibility(View.VISIBLE);
            // The save button takes the theme's main colour to match the highlighted name.
            binding.btnSave.setTextColor(MyThemeUtils.mMainColorRes);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.shape_address_line_bg);
            MyThemeUtils.setImageViewColorClear(binding.ivAddressUsedLoc);
            binding.tvAddressName.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.lineOpt.getRoot().setVisibility(View.GONE);
            binding.llOpt.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ItemAddressUsedBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // False because the RecyclerView attaches the row view itself.
        return ItemAddressUsedBinding.inflate(layoutInflater, viewGroup, false);
    }
}
