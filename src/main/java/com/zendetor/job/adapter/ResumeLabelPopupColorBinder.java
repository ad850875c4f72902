/*
 * Binds a ResumeLabelColorBean to a list cell: a rounded swatch filled with the bean's parsed
 * color, plus a select mark shown only for selected items.
 */
package com.zendetor.job.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeLabelColorBean;
import com.zendetor.job.databinding.ItemResumeLabelColorBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ResumeLabelPopupColorBinder
        extends QuickViewBindingItemBinder<ResumeLabelColorBean, ItemResumeLabelColorBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeLabelColorBinding> holder, ResumeLabelColorBean data) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 13.5dp is converted to pixels for the current screen density, so the rounding looks the
        // same size on every device.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),13.5f));
        gradientDrawable.setColor(MyUtils.parseColor(data.getColor()));
        // The drawable goes through Glide into the swatch view instead of being set on the view
        // directly.
        Glide.with(getContext()).load(gradientDrawable).into(holder.getViewBinding().ivResumeLabelColor);
        // GONE rather than INVISIBLE, so an unselected mark takes no layout space.
        holder.getViewBinding().ivResumeLabelColorSelect.setVisibility(data.isSelect()?View.VISIBLE:View.GONE);
    }

    @Override
    public ItemResumeLabelColorBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list attaches the row itself.
        return ItemResumeLabelColorBinding.inflate(layoutInflater,viewGroup,false);
    }
}
