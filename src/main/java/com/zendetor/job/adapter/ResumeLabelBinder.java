/*
 * Lists one resume tag in the tag editor: a rounded swatch in the tag's color, the tag name, and
 * an edit text tinted with the app's main theme color.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ItemResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeLabelBinder extends QuickViewBindingItemBinder<ResumeLabelBean.Items, ItemResumeLabelBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeLabelBinding> holder, ResumeLabelBean.Items data) {

        //圆角色块
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 6));
        // Color.parseColor throws IllegalArgumentException on a malformed icon_color, so the value
        // must be a valid color string such as #RRGGBB.
        drawable.setColor(Color.parseColor(data.getIcon_color()));
        // Glide accepts the Drawable as its model and sets it into the swatch view; the 6dp radius
        // above gives the rounded corners.
        Glide.with(getContext()).load(drawable).into(holder.getViewBinding().ivResumeLabelColor);
        holder.getViewBinding().tvResumeLabelName.setText(data.getName());

        // Reads the static main color from MyThemeUtils at bind time, so the edit text follows
        // whatever theme color is current then.
        holder.getViewBinding().tvResumeLabelEdit.setTextColor(MyThemeUtils.mMainColorRes);

    }

    @Override
    public ItemResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeLabelBinding.inflate(layoutInflater,viewGroup,false);
    }


}
