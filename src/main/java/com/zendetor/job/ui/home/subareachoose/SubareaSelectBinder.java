/*
 * Binds one selected subarea to a chip in the bottom strip, tinting the chip with theme colors and
 * showing the subarea's name.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ItemSubareaSelectedBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

public class SubareaSelectBinder extends QuickViewBindingItemBinder<SubareaBean, ItemSubareaSelectedBinding> {

    @Override
    public void convert(BinderVBHolder<ItemSubareaSelectedBinding> holder, SubareaBean listBean) {
        // The background shape gets the theme color at 0.1 alpha and a 1 dp stroke, converted to
        // pixels for the current screen density.
        MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().subareaSelected.getBackground(),0.1f);
        MyThemeUtils.setShapeStrokeColor(holder.getViewBinding().subareaSelected.getBackground(), DensityUtil.dp2px(getContext(),1));
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvName);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivDelete);
        holder.getViewBinding().tvName.setText(listBean.getName());
    }

    @Override
    public ItemSubareaSelectedBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ItemSubareaSelectedBinding.inflate(inflater,parent,false);
    }
}
